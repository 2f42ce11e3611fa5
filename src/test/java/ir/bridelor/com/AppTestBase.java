package ir.bridelor.com;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** Starts the app's activities as the phone would, with the modules' statics as a new process has them. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // real text measuring and drawing
public abstract class AppTestBase {
    /**
     * These are the classes whose statics newProcess resets. Statics otherwise carry over from one
     * test to the next, so a class left out starts with the previous test's state.
     */
    static final Class<?>[] MODULES = {main.class, ma.class, actfal.class, actsureh.class, showsearch.class, sea.class,
            setin.class, abute1.class, apps.class};

    @Before
    public void newProcess() throws Exception {
        // Each class must declare all six fields, or getDeclaredField throws and every test fails
        // in setup.
        for (Class<?> module : MODULES) {
            set(module, "processBA", null);
            set(module, "mostCurrent", null);
            set(module, "previousOne", null);
            set(module, "isFirst", true);
            set(module, "afterFirstLayout", false);
            set(module, "processGlobalsRun", false);
        }
        // This is reset as well, since ni is not in MODULES.
        ni._intn1 = 0;
    }

    private static void set(Class<?> module, String name, Object value) throws Exception {
        Field f = module.getDeclaredField(name);
        // This is needed for fields that are not public; the null receiver works because the
        // fields are static.
        f.setAccessible(true);
        f.set(null, value);
    }

    /** Lets the main thread run what is due in the next milliseconds. */
    static void advance(long milliseconds) {
        // The main looper is paused, so only this runs posted tasks, including delayed ones that
        // fall due within the span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(milliseconds));
    }

    /** Creates, starts and resumes the activity, and lets it build its views. */
    static <T extends Activity> T launch(Class<T> cls, Intent intent) {
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        // This runs what the activity posted while it was being created.
        advance(50);
        return activity;
    }

    /** The activity that the app asked to start last, or null. */
    static Intent nextStarted() {
        // This takes the intent off the queue, so each started activity is returned once.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Launches the activity that the app asked to start, which must be of the class given. */
    static <T extends Activity> T launchNext(Class<T> cls) {
        Intent intent = nextStarted();
        // With nothing started, intent is null and this throws NullPointerException instead of
        // failing the assertion.
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return launch(cls, intent);
    }

    /** Starts the app at its launcher and goes on to the menu. */
    static ma startApp() {
        launch(main.class, null);
        return launchNext(ma.class);
    }

    /** The texts of the list's items. */
    static String[] items(ListView list) {
        // This counts every adapter item, not only the rows on screen.
        String[] texts = new String[list.getCount()];
        for (int i = 0; i < texts.length; i++) {
            texts[i] = list.getItemAtPosition(i).toString();
        }
        return texts;
    }

    /** The view under root whose text is the one given (the layouts' views without a field). */
    static View byText(View root, String text) {
        // The search is depth first, root before its children, and the first match wins.
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = byText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Answers the next modal dialog that comes with the button (a DialogResponse) or the list
     * index given. Post it before the call that shows the dialog: the dialog's own loop runs it.
     */
    static void answerNextDialog(int which) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            // This counts retries. After 1000, about a second of looper time, it stops posting and
            // the dialog is left unanswered.
            int tries;

            @Override
            public void run() {
                Dialog dialog = ShadowDialog.getLatestDialog();
                // A ProgressDialog is an AlertDialog too, and is skipped so that a download's
                // progress is never answered.
                boolean showing = dialog instanceof AlertDialog && !(dialog instanceof ProgressDialog) && dialog.isShowing();
                // add returns false for a dialog already answered, so one that is still closing is
                // not clicked twice.
                if (showing && ANSWERED.add(dialog)) {
                    AlertDialog alert = (AlertDialog) dialog;
                    // Button constants are negative, like DialogInterface's BUTTON_ values, while
                    // list positions are 0 or more.
                    if (which < 0) {
                        View button = alert.getButton(which);
                        if (button != null && button.getVisibility() == View.VISIBLE) {
                            button.performClick();
                        } else {
                            alert.cancel(); // Back, where the dialog has no such button
                        }
                    } else {
                        // No row view is passed, and the id given is the position.
                        alert.getListView().performItemClick(null, which, which);
                    }
                } else if (++tries < 1000) {
                    // a dialog that is answered is closing: the next one comes at once; none: wait
                    handler.postDelayed(this, showing ? 0 : 1);
                }
            }
        });
    }

    /**
     * Weak keys let closed dialogs be collected; the set is shared by all tests.
     */
    private static final Set<Dialog> ANSWERED = Collections.newSetFromMap(new WeakHashMap<>());
}
