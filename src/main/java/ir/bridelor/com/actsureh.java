/*
 * Android screen that shows the verses of the chapter whose id is in actfal._intchapterid, reads
 * them from the Quran and fa_makarem tables through ma._sql1, and plays or downloads that
 * chapter's audio. The lifecycle code creates one process-wide BA, waits for the first layout,
 * then raises the B4A events (globals, activity_create, activity_resume, activity_pause) that the
 * underscore-prefixed static methods handle. _activity_create fills two views from one cursor: an
 * UltimateListView with one sized item per verse, built and filled by its LayoutCreator and
 * ContentFiller callbacks, and a scroll view holding all verses joined into one text. Menu
 * handlers switch between the two views, apply night colours and start timers that scroll them.
 * The audio path shares the static _p101 player and _timer1, which drive the seek bar and time
 * labels. The static handlers reach every view through mostCurrent, so they expect an instance to
 * be current.
 */
package ir.bridelor.com;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;
import android.widget.SeekBar;
import android.widget.TextView;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.agraham.richstring.RichStringBuilder;
import anywheresoftware.b4a.ariagplib.ARIAlib;
import anywheresoftware.b4a.audio.MediaPlayerStreamWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.AnimationWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.MediaPlayerWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.SeekBarWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.SpinnerWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.samples.httputils2.httpjob;
import anywheresoftware.b4a.samples.httputils2.httputils2service;
import anywheresoftware.b4a.sql.SQL;
import anywheresoftware.b4j.object.JavaObject;

import b4a.util.BClipboard;

import com.maximus.id.id;
import com.persiancg.calculator.textsetting;

import flm.b4a.ultimatelistview.UltimateListViewWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;

public class actsureh extends Activity implements B4AActivity {
    /**
     * Set by WaitForLayout once the layout has a real width. onCreate resets it to false so each
     * new instance waits for its own first layout before any B4A event runs.
     */
    static boolean afterFirstLayout;
    public static final boolean fullScreen = true;
    public static final boolean includeTitle = false;
    /**
     * The instance that every static handler works on. onCreate and onResume set it and onPause
     * clears it, so code that runs after a pause sees null.
     */
    public static actsureh mostCurrent;
    /**
     * Weak reference to an instance that was paused without finishing. The next onCreate finishes
     * that instance so that only one copy of this screen stays alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Process-wide BA, created by the first onCreate and kept across instances. Events, hooks and
     * timers are all raised through it.
     */
    public static BA processBA;
    /**
     * True only until the first activity_create of the process has run. It is passed to that event
     * as the first-time flag.
     */
    static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
    public static MediaPlayerStreamWrapper _mp = null;
    /**
     * Static, so the player and its position outlive a rotated or recreated instance.
     * _process_globals creates it and _activity_create initializes it with the event prefix "sa".
     */
    public static MediaPlayerWrapper _p101 = null;
    public static Timer _timer1 = null;
    /**
     * Counters advanced by one on each tmov and tmov2 tick. They are the scroll offset of _sv2 and
     * the item index of _ulvsureh. Changing the speed does not reset them; only _globals sets them
     * back to 0.
     */
    public static float _inttimmov1 = 0f;
    public static float _inttimmov2 = 0f;
    /**
     * Compared with 20 in _activity_resume and in both list callbacks to choose the white/green
     * colours. _globals sets it to 0.
     */
    public static float _intnight1 = 0f;
    ActivityWrapper _activity;
    BA activityBA;
    BALayout layout;
    ArrayList<B4AMenuItem> menuItems;
    /**
     * Null means the check has not run yet. After the first key press it caches whether the app
     * defines activity_keypress, so subExists is called only once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    public Common __c = null;
    public List _lz = null;
    public UltimateListViewWrapper _ulvsureh = null;
    /**
     * Holds the joined verse and translation rows for the whole screen. The ContentFiller seeks it
     * by position, so it must stay open until _activity_pause closes it when the user leaves.
     */
    public SQL.CursorWrapper _cursureh = null;
    public TypefaceWrapper _f2 = null;
    public StringUtils _su = null;
    public SQL.CursorWrapper _curaudio = null;
    public SpinnerWrapper _spqari = null;
    public LabelWrapper _label1 = null;
    public LabelWrapper _label2 = null;
    public ScrollViewWrapper _scrollview1 = null;
    public LabelWrapper _arabic = null;
    public ButtonWrapper _button1 = null;
    public PanelWrapper _panel1meno = null;
    public PanelWrapper _panel2meno = null;
    public ButtonWrapper _btnfav = null;
    public ButtonWrapper _isfav = null;
    /**
     * Play/pause backgrounds for _buttonfav: _bc1 is shown while paused and _bc2 while playing, as
     * set by the audio toggle.
     */
    public BitmapDrawable _bc1 = null;
    public BitmapDrawable _bc2 = null;
    public ButtonWrapper _buttonfav = null;
    public SeekBarWrapper _seekbar1 = null;
    public ButtonWrapper _pausepanel = null;
    public LabelWrapper _labelendtexttimer = null;
    public LabelWrapper _label3texttimer = null;
    public PanelWrapper _panel2 = null;
    /**
     * Download job for the chapter audio. Its result comes back to _jobdone under the job name
     * "downloadSound".
     */
    public httpjob _htsound = null;
    public SQL.CursorWrapper _c1 = null;
    public SQL.CursorWrapper _c2 = null;
    public LabelWrapper _lbltitpasound = null;
    public textsetting _te1 = null;
    public ScrollViewWrapper _sv2 = null;
    public LabelWrapper _lab1 = null;
    public LabelWrapper _lab2 = null;
    public LabelWrapper _lab = null;
    /**
     * Three scroll timers: _tmov1 from _btnitem1_click and _timemov1 both raise "tmov", and
     * _timemov2 raises "tmov2". When both tmov timers run they add to the same counter.
     */
    public Timer _tmov1 = null;
    public Timer _timemov1 = null;
    public Timer _timemov2 = null;
    public ButtonWrapper _btntrans1 = null;
    public ButtonWrapper _btntrans2 = null;
    public httputils2service _httputils2service = null;
    public main _main = null;
    public apps _apps = null;
    public showsearch _showsearch = null;
    public ma _ma = null;
    public actfal _actfal = null;
    public sea _sea = null;
    public abute1 _abute1 = null;
    public setin _setin = null;
    public ni _ni = null;
    public actchapters _actchapters = null;
    public pushejsonservice _pushejsonservice = null;
    public starter _starter = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mostCurrent is set before anything else, because WaitForLayout and the static handlers
        // reach the new instance only through it.
        mostCurrent = this;
        // The first instance in the process builds processBA and loads its event subs. Later
        // instances reuse processBA and instead finish any older instance left in previousOne.
        if (processBA == null) {
            processBA = new BA(getApplicationContext(), null, null, "ir.bridelor.com",
                    "ir.bridelor.com.actsureh");
            processBA.loadHtSubs(getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        } else if (previousOne != null) {
            Activity previous = previousOne.get();
            if (previous != null && previous != this) {
                BA.LogInfo("Killing previous instance (actsureh).");
                previous.finish();
            }
        }
        // Events stay marked as paused until afterFirstLayout has built activityBA and raised
        // activity_create.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // requestFeature must come before setContentView, or Android throws.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Drops the old instance's activityBA so nothing targets views that are about to be
        // replaced. afterFirstLayout stores the new one.
        processBA.sharedProcessBA.activityBA = null;
        this.layout = new BALayout(this);
        setContentView(this.layout);
        afterFirstLayout = false;
        WaitForLayout waitForLayout = new WaitForLayout();
        // The layout poll is posted here only when startFromActivity returns true. WaitForLayout
        // then runs every 5 ms until the layout has a width.
        if (ServiceHelper.StarterHelper.startFromActivity(processBA, waitForLayout, false)) {
            BA.handler.postDelayed(waitForLayout, 5L);
        }
    }

    private void afterFirstLayout() {
        // A newer instance may have replaced this one while the poll was waiting. In that case the
        // stale instance must not build views or raise events.
        if (this != mostCurrent)
            return;
        // activityBA binds events to this instance's layout. A weak reference to it goes into the
        // shared BA so that it does not keep a finished activity alive.
        activityBA = new BA(this, layout, processBA, "ir.bridelor.com", "ir.bridelor.com.actsureh");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Resets the view id counter so that the views created for this instance get ids starting
        // from zero again.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst)
                processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "ir.bridelor.com.actsureh", processBA, activityBA,
                    _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // The order matters: process globals, then globals, then activity_create. _activity_create
        // uses the player, timer, views and fonts that _process_globals and _globals create.
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (actsureh) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        // Cleared only after activity_create has run, so the first-time flag is true for exactly
        // one create in the process.
        isFirst = false;
        // Checked again because activity_create runs app code during which mostCurrent can change.
        // Resuming a replaced instance would raise activity_resume for the wrong views.
        if (this != mostCurrent)
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (actsureh) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Rebuilds the options menu through reflection so that items added during activity_create
        // appear. The reflection call is made only on Honeycomb or later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            try {
                Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void addMenuItem(B4AMenuItem item) {
        // The list is created lazily on the first item. A screen that adds no items keeps null,
        // and onCreateOptionsMenu then returns false.
        if (menuItems == null) {
            menuItems = new ArrayList<B4AMenuItem>();
        }
        menuItems.add(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // Enables the action bar home button only when the app defines
            // activity_actionbarhomeclick. The call goes through reflection, so an API without an
            // action bar just logs the exception.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar")
                        .getMethod("setHomeButtonEnabled", boolean.class)
                        .invoke(getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over menu creation completely, and none of the stored
        // items are added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
        if (menuItems == null)
            return false;
        for (B4AMenuItem bmi : menuItems) {
            MenuItem mi = menu.add(bmi.title);
            if (bmi.drawable != null)
                mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                try {
                    if (bmi.addToBar) {
                        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Each item raises its lowercased event name plus "_click". For example, an item with
            // event name "Save" raises "save_click".
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home button's click is turned into activity_actionbarhomeclick. All other items go
        // to the platform and to their own click listeners.
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        else
            return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
        return true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        processBA.runHook("onstart", this, null);
    }

    @Override
    protected void onStop() {
        super.onStop();
        processBA.runHook("onstop", this, null);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (processBA.subExists("activity_windowfocuschanged"))
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }

    public static Class<?> getObject() {
        return actsureh.class;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A hook that returns true consumes the key before any app event is raised.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
        if (onKeySubExist == null) {
            onKeySubExist = processBA.subExists("activity_keypress");
        }
        if (onKeySubExist) {
            // On API 18 and later, a back press is posted to the handler rather than handled
            // inline. onKeyDown still returns true at once, and the app's answer is applied later
            // by HandleKeyDelayed.
            if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            else {
                // Other keys, and back on older APIs, are handled synchronously. The platform
                // handles the key only when runDirectly returns false.
                if (new HandleKeyDelayed().runDirectly(keyCode))
                    return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
        if (onKeyUpSubExist == null) {
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        }
        if (onKeyUpSubExist) {
            // A null result, meaning the sub returned no value, counts as consumed, the same as
            // true. Only an explicit false lets the platform handle the key release.
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (res == null || res == true)
                return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent, so later getIntent calls see the newest intent rather than
        // the one that launched the screen.
        this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }

    @Override
    public void onPause() {
        super.onPause();
        // A pause that comes before the first layout, or on an instance that is no longer current,
        // raises no app event.
        if (_activity == null)
            return;
        if (this != mostCurrent)
            return;
        // Open message boxes are dismissed so that they do not outlive the paused window.
        Msgbox.dismiss(true);
        BA.LogInfo("** Activity (actsureh) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        processBA.setActivityPaused(true);
        // Cleared after activity_pause so that handlers running while paused see null. onResume or
        // the next onCreate sets it again.
        mostCurrent = null;
        // Only a pause that is not finishing keeps a reference. A later onCreate can then finish
        // this instance instead of leaving two copies.
        if (!activityBA.activity.isFinishing())
            previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This instance is going away, so there is no older copy left to finish.
        previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // Before the first layout activityBA is null, and afterFirstLayout raises the first
        // activity_resume itself. Later resumes are posted so they run after the platform's own
        // resume.
        if (activityBA != null) {
            ResumeMessage rm = new ResumeMessage(mostCurrent);
            BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results are routed to processBA, which passes them to whichever wrapper started the
        // request.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
    }

    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        for (int i = 0; i < permissions.length; i++) {
            // One event is raised per permission, in the order of the request.
            Object[] o = new Object[] {permissions[i], grantResults[i] == PackageManager.PERMISSION_GRANTED};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, o);
        }
    }

    public static void initializeProcessGlobals() {
        try {
            // Finds the package's main class by name and calls its initializeProcessGlobals by
            // reflection. Any failure is rethrown unchecked, which stops the create.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static String _activity_create(boolean _firsttime) throws Exception {
        // Both bitmaps are loaded from assets once per create. _buttonfav later swaps between them
        // to show play or pause.
        mostCurrent._bc1.Initialize(Common.LoadBitmap(File.getDirAssets(), "iconplay1.png").getObject());
        mostCurrent._bc2.Initialize(Common.LoadBitmap(File.getDirAssets(), "iconplay2.png").getObject());
        // Font hint, shown until the user picks the "don't show again" button
        if (!File.Exists(File.getDirInternal(), "shoerroe")) {
            int result = Common.Msgbox2(BA.ObjectToCharSequence(" \u062f\u0631 \u0635\u0648\u0631\u062a \u0628\u0647 \u0631\u06cc\u062e\u0646\u06af\u06cc \u0645\u062a\u0646 \u0627\u0632 \u0642\u0633\u0645\u062a \u062a\u0646\u0638\u06cc\u0645\u0627\u062a \u0641\u0648\u0646\u062a \u0628\u0631\u0646\u0627\u0645\u0647 \u0631\u0627 \u0639\u0648\u0636 \u06a9\u0646\u06cc\u062f"),
                    BA.ObjectToCharSequence(""), "\u0645\u062a\u0648\u062c\u0647 \u0634\u062f\u0645",
                    "\u062f\u06cc\u06af\u0647 \u0646\u0634\u0648\u0646 \u0646\u062f\u0647", "", (Bitmap) Common.Null,
                    mostCurrent.activityBA);
            // Only the second button ends the hint for good: it writes an empty list to
            // "shoerroe", and the File.Exists check above then skips the dialog on every later
            // create.
            if (result == DialogResponse.CANCEL) {
                List list = new List();
                list.Initialize();
                File.WriteList(File.getDirInternal(), "shoerroe", list);
            }
        }
        // "sh" must be loaded before the label and list fields are used. Loading it binds the
        // designer views to _label2, _lbltitpasound and the other fields by name.
        mostCurrent._activity.LoadLayout("sh", mostCurrent.activityBA);
        // One tick per second updates the seek bar and time labels while _p101 plays.
        _timer1.Initialize(processBA, "timer1", 1000L);
        _p101.Initialize2(processBA, "sa");
        mostCurrent._c1 = new SQL.CursorWrapper();
        // Expects a ChapterProperty row for actfal._intchapterid, because position 0 is read at
        // once for the chapter name.
        mostCurrent._c1.setObject(ma._sql1.ExecQuery("select * from ChapterProperty WHERE Id="
                + BA.NumberToString(actfal._intchapterid)));
        mostCurrent._c1.setPosition(0);
        mostCurrent._label2.setText(BA.ObjectToCharSequence(mostCurrent._c1.GetString("Name")));
        mostCurrent._lbltitpasound.setText(BA.ObjectToCharSequence(mostCurrent._c1.GetString("Name")));
        // The list is created in code and placed 70 dip from the top. Its final size and place are
        // set at the end of this method.
        mostCurrent._ulvsureh.Initialize(mostCurrent.activityBA, (byte) 0, 0, BA.NumberToString(0), "ulvSureh");
        mostCurrent._ulvsureh.setColor(Colors.Transparent);
        // A width and height of -1 make the view fill its parent, until the setters later in this
        // method resize it.
        mostCurrent._activity.AddView(mostCurrent._ulvsureh.getObject(), 0, Common.DipToCurrent(70), -1, -1);
        // A base layout registered with a large fixed height. Each verse later gets its own
        // layout, named layout1 plus its row index, with a height that fits its text.
        mostCurrent._ulvsureh.AddLayout("layout1", "ulvSureh_LayoutCreator", "ulvSureh_ContentFiller",
                Common.DipToCurrent(1270), true);
        // Joins each verse row with its translation row by id. Rows come back for the chapter in
        // actfal._intchapterid. The list's filler reads it until the screen closes.
        mostCurrent._cursureh.setObject(ma._sql1.ExecQuery("select * from Quran inner join fa_makarem on Quran.id = fa_makarem.ID  where Chapter = "
                + BA.NumberToString(actfal._intchapterid)));
        mostCurrent._c1.setPosition(0);
        mostCurrent._c1.Close();
        // "sh2" is loaded after the list was added, so its views are stacked above the list.
        mostCurrent._activity.LoadLayout("sh2", mostCurrent.activityBA);
        mostCurrent._lab1.Initialize(mostCurrent.activityBA, "");
        mostCurrent._lab2.Initialize(mostCurrent.activityBA, "");
        // Template labels with the same width as a list row, at 100%x minus 20 dip. Their only use
        // below is measuring each verse's text height before the item is added.
        LabelWrapper arabicLabel = new LabelWrapper();
        arabicLabel.Initialize(mostCurrent.activityBA, "");
        arabicLabel.setTextSize(26.0F);
        arabicLabel.setTypeface(mostCurrent._f2.getObject());
        arabicLabel.setGravity(Gravity.CENTER);
        mostCurrent._activity.AddView(arabicLabel.getObject(), Common.DipToCurrent(10), 0,
                Common.PerXToCurrent(100.0F, mostCurrent.activityBA) - Common.DipToCurrent(20),
                Common.DipToCurrent(10));
        LabelWrapper translationLabel = new LabelWrapper();
        translationLabel.Initialize(mostCurrent.activityBA, "");
        translationLabel.setTextSize(24.0F);
        translationLabel.setGravity(Gravity.CENTER);
        translationLabel.setTypeface(mostCurrent._f2.getObject());
        mostCurrent._lab.Initialize(mostCurrent.activityBA, "");
        mostCurrent._activity.AddView(translationLabel.getObject(), Common.DipToCurrent(10), 0,
                Common.PerXToCurrent(100.0F, mostCurrent.activityBA) - Common.DipToCurrent(20),
                Common.DipToCurrent(10));
        // Whole chapter text for the scrolling view
        int lastRow = mostCurrent._cursureh.getRowCount() - 1;
        // Builds the whole chapter as one string. Each row is prefixed with a space, so rows "A"
        // and "B" give " A B", with a leading space.
        for (int row = 0; row <= lastRow; row++) {
            mostCurrent._cursureh.setPosition(row);
            mostCurrent._lab.setText(BA.ObjectToCharSequence(mostCurrent._lab.getText() + " "
                    + mostCurrent._cursureh.GetString("Arabic")));
        }
        // _lab1 shows the text in the full-text view, where the night colours reach it; _lab keeps
        // the copy that is copied and shared.
        mostCurrent._lab1.setText(BA.ObjectToCharSequence(mostCurrent._lab.getText()));
        mostCurrent._lab1.setTextSize(26.0F);
        mostCurrent._lab1.setTypeface(mostCurrent._f2.getObject());
        mostCurrent._sv2.getPanel().AddView(mostCurrent._lab1.getObject(), 0, 0,
                Common.PerXToCurrent(85.0F, mostCurrent.activityBA),
                Common.PerYToCurrent(100.0F, mostCurrent.activityBA));
        // Saved settings: text size, font name and translation color
        if (File.Exists(File.getDirInternal(), "sitting")) {
            mostCurrent._lz = new List();
            mostCurrent._lz = File.ReadList(File.getDirInternal(), "sitting");
            arabicLabel.setTextSize((float) BA.ObjectToNumber(mostCurrent._lz.Get(0)));
            translationLabel.setTextSize((float) BA.ObjectToNumber(mostCurrent._lz.Get(0)));
            mostCurrent._lab1.setTextSize((float) BA.ObjectToNumber(mostCurrent._lz.Get(0)));
            // Item 1 is a font file name without its extension, loaded from assets with ".ttf"
            // added.
            arabicLabel.setTypeface(TypefaceWrapper.LoadFromAssets(BA.ObjectToString(mostCurrent._lz.Get(1)) + ".ttf"));
            translationLabel.setTypeface(TypefaceWrapper.LoadFromAssets(BA.ObjectToString(mostCurrent._lz.Get(1)) + ".ttf"));
            mostCurrent._lab1.setTypeface(TypefaceWrapper.LoadFromAssets(BA.ObjectToString(mostCurrent._lz.Get(1)) + ".ttf"));
            // Item 2 is matched against five stored names in order, mapped to blue, black, white,
            // green and red. Any other value gives -1, and the colour stays unchanged.
            switch (BA.switchObjectToInt(mostCurrent._lz.Get(2), "\u0622\u0628\u06cc",
                    "\u0645\u0634\u06a9\u06cc", "\u0633\u0641\u06cc\u062f", "\u0633\u0628\u0632",
                    "\u0642\u0631\u0645\u0632")) {
                case 0:
                    translationLabel.setTextColor(Colors.Blue);
                    break;
                case 1:
                    translationLabel.setTextColor(Colors.Black);
                    break;
                case 2:
                    translationLabel.setTextColor(Colors.White);
                    break;
                case 3:
                    translationLabel.setTextColor(Colors.Green);
                    break;
                case 4:
                    translationLabel.setTextColor(Colors.Red);
                    break;
                default:
                    break;
            }
        }
        // Lays out the full joined text inside _sv2 at the label's current text size: the saved
        // size, or 26 when nothing is saved.
        mostCurrent._te1._longtext(mostCurrent._lab1, mostCurrent._lab1.getText(),
                (int) mostCurrent._lab1.getTextSize(), mostCurrent._sv2, 1);
        // A night setting of 1, held in ni._intn1, turns the template labels white and green and
        // the background black, overriding the saved translation colour.
        if (ni._intn1 == 1) {
            arabicLabel.setTextColor(Colors.White);
            translationLabel.setTextColor(Colors.Green);
            mostCurrent._activity.setColor(Colors.Black);
        }
        // One list item per verse, sized to fit its text
        int lastVerse = mostCurrent._cursureh.getRowCount() - 1;
        for (int verse = 0; verse <= lastVerse; verse++) {
            mostCurrent._cursureh.setPosition(verse);
            arabicLabel.setText(BA.ObjectToCharSequence(mostCurrent._cursureh.GetString("Arabic")));
            translationLabel.setText(BA.ObjectToCharSequence(mostCurrent._cursureh.GetString("tr")));
            // Each height is at least 30 dip, so an empty or short line still gets a visible row.
            int arabicHeight = (int) Common.Max(Common.DipToCurrent(30),
                    mostCurrent._su.MeasureMultilineTextHeight(arabicLabel.getObject(),
                    BA.ObjectToCharSequence(arabicLabel.getText())));
            int translationHeight = (int) Common.Max(Common.DipToCurrent(30),
                    mostCurrent._su.MeasureMultilineTextHeight(translationLabel.getObject(),
                    BA.ObjectToCharSequence(translationLabel.getText())));
            // When "soread1" exists, the translation is left out. The row is sized for the Arabic
            // text plus 30 dip, and the ContentFiller later clears the translation label.
            if (File.Exists(File.getDirInternal(), "soread1")) {
                mostCurrent._ulvsureh.AddLayout("layout1" + BA.NumberToString(verse), "ulvSureh_LayoutCreator",
                        "ulvSureh_ContentFiller", arabicHeight + Common.DipToCurrent(30), true);
                translationLabel.setVisible(true);
                translationLabel.setText(BA.ObjectToCharSequence(""));
            } else {
                mostCurrent._ulvsureh.AddLayout("layout1" + BA.NumberToString(verse), "ulvSureh_LayoutCreator",
                        "ulvSureh_ContentFiller", arabicHeight + translationHeight + Common.DipToCurrent(20), true);
            }
            // The item value is the row index. The ContentFiller receives it as its position and
            // uses it to seek _cursureh to the same row.
            mostCurrent._ulvsureh.AddItem("layout1" + BA.NumberToString(verse), verse);
        }
        mostCurrent._ulvsureh.setHeight(Common.PerYToCurrent(80.0F, mostCurrent.activityBA));
        mostCurrent._ulvsureh.setTop(Common.PerYToCurrent(15.0F, mostCurrent.activityBA));
        // The list and _sv2 end up in the same place: 15%y from the top, 78%y high, 86%x wide and
        // 10%x from the left, so switching between them keeps the text area fixed.
        mostCurrent._ulvsureh.setHeight(Common.PerYToCurrent(78.0F, mostCurrent.activityBA));
        mostCurrent._ulvsureh.setWidth(Common.PerXToCurrent(86.0F, mostCurrent.activityBA));
        mostCurrent._ulvsureh.setLeft(Common.PerXToCurrent(10.0F, mostCurrent.activityBA));
        mostCurrent._sv2.setTop(Common.PerYToCurrent(15.0F, mostCurrent.activityBA));
        mostCurrent._sv2.setHeight(Common.PerYToCurrent(78.0F, mostCurrent.activityBA));
        mostCurrent._sv2.setWidth(Common.PerXToCurrent(86.0F, mostCurrent.activityBA));
        mostCurrent._sv2.setLeft(Common.PerXToCurrent(10.0F, mostCurrent.activityBA));
        JavaObject javaObject = new JavaObject();
        // InitializeContext wraps the current activity context, so RunMethod can call the instance
        // method ChangeColo on this screen.
        javaObject.InitializeContext(processBA);
        Object[] args = new Object[2];
        args[0] = mostCurrent._seekbar1.getObject();
        // Dark red for the seek bar's track and thumb.
        args[1] = Colors.RGB(80, 0, 0);
        javaObject.RunMethod("ChangeColo", args);
        return "";
    }

    public static String _activity_pause(boolean _userclosed) throws Exception {
        if (_userclosed) {
            // The verse cursor is closed only when the user leaves. A pause from rotation or
            // another screen keeps it open for the recreated list.
            mostCurrent._cursureh.Close();
        }
        // Stops both auto-scroll timers when paused. _tmov1 and _timer1 are not touched here.
        mostCurrent._timemov1.setEnabled(false);
        mostCurrent._timemov2.setEnabled(false);
        return "";
    }

    public static String _activity_resume() throws Exception {
        // The night value 20 forces the screen and the list to redraw, so rows pick up the colours
        // chosen in their callbacks.
        if (_intnight1 == 20.0F) {
            mostCurrent._activity.Invalidate();
            mostCurrent._ulvsureh.Invalidate();
        }
        // Auto-scroll always starts off after a resume, and the user turns it on again from the
        // menu.
        mostCurrent._timemov1.setEnabled(false);
        mostCurrent._timemov2.setEnabled(false);
        return "";
    }

    public static String _b_click() throws Exception {
        mostCurrent._activity.setColor(Colors.Blue);
        return "";
    }

    public static String _bl_click() throws Exception {
        mostCurrent._activity.SetBackgroundImageNew(Common.LoadBitmap(File.getDirAssets(), "sbc.jpg").getObject());
        return "";
    }

    public static String _btnchooicecolor_click() throws Exception {
        mostCurrent._panel2meno.setVisible(false);
        mostCurrent._panel1meno.setVisible(true);
        return "";
    }

    public static void _btnfav_click() throws Exception {
        // Runs as a resumable sub, so the Sleep inside returns control to the message loop instead
        // of blocking the UI thread.
        new ResumableSub_btnfav_Click(null).resume(processBA, null);
    }

    public static String _btnitem_click() throws Exception {
        int _choice = 0;
        id _lest1 = null;
        id _lest2 = null;
        id _laste3 = null;
        String[] _item1 = null;
        String[] _item2 = null;
        String[] _item3 = null;
        _item1 = new String[0];
        Arrays.fill(_item1, "");
        _item2 = new String[0];
        Arrays.fill(_item2, "");
        _item3 = new String[0];
        Arrays.fill(_item3, "");
        _lest1 = new id();
        _lest2 = new id();
        _laste3 = new id();
        // InputList1 returns the chosen index. Index 0 marks the chapter, 1 opens the colour list,
        // 2 the speed list, 3 copies and 4 shares. Other values, such as the last entry or a
        // dismissed list, do nothing.
        _choice = _lest1.InputList1(Common.ArrayToList(new String[]{"\u0627\u0636\u0627\u0641\u0647 \u06a9\u0631\u062f\u0646 \u0628\u0647 \u0644\u06cc\u0633\u062a \u0639\u0644\u0627\u0642\u0645\u0646\u062f\u06cc \u0647\u0627",
                "\u062d\u0627\u0644\u062a \u0634\u0628",
                "\u062d\u0631\u06a9\u062a \u062e\u0648\u062f\u06a9\u0627\u0631 \u0645\u062a\u0646",
                "\u06a9\u067e\u06cc \u0645\u062a\u0646",
                "\u0627\u0634\u062a\u0631\u0627\u06a9 \u06af\u0630\u0627\u0631\u06cc \u0645\u062a\u0646", "..."}),
                "\u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f...", mostCurrent.activityBA);
        if (_choice == 0) {
            // Marks the chapter by setting Nozol to 2 in its ChapterProperty row. _isfav_click
            // writes the same value.
            ma._sql1.ExecNonQuery("UPDATE ChapterProperty SET Nozol=2 WHERE Id=" + BA.NumberToString(actfal._intchapterid));
            Common.ToastMessageShow(BA.ObjectToCharSequence("\u0627\u0636\u0627\u0641\u0647 \u0634\u062f!"), true);
        }
        if (_choice == 1) {
            // All three colour choices hide the list and show the full-text view on black. They
            // differ only in the text colour of _lab1.
            _choice = _lest1.InputList1(Common.ArrayToList(new String[]{"\u0637\u0644\u0627\u06cc\u06cc",
                    "\u0633\u0641\u06cc\u062f", "\u0633\u0628\u0632"}),
                    "\u0627\u0646\u062a\u062e\u0627\u0628 \u0631\u0646\u06af \u0628\u0631\u0627\u06cc \u062d\u0627\u0644\u062a \u0634\u0628",
                    mostCurrent.activityBA);
            if (_choice == 0) {
                mostCurrent._ulvsureh.setVisible(false);
                mostCurrent._sv2.setVisible(true);
                mostCurrent._activity.setColor(Colors.Black);
                mostCurrent._lab1.setTextColor(Colors.Yellow);
                mostCurrent._sv2.setColor(Colors.Black);
            } else if (_choice == 1) {
                mostCurrent._ulvsureh.setVisible(false);
                mostCurrent._sv2.setVisible(true);
                mostCurrent._activity.setColor(Colors.Black);
                mostCurrent._lab1.setTextColor(Colors.White);
                mostCurrent._sv2.setColor(Colors.Black);
            } else {
                mostCurrent._ulvsureh.setVisible(false);
                mostCurrent._sv2.setVisible(true);
                mostCurrent._activity.setColor(Colors.Black);
                mostCurrent._lab1.setTextColor(Colors.Green);
                mostCurrent._sv2.setColor(Colors.Black);
            }
        } else if (_choice == 3) {
            // Copies the joined chapter text held in _lab, not the text of any one verse.
            BClipboard.clrText(mostCurrent.activityBA);
            BClipboard.setText(mostCurrent.activityBA, mostCurrent._lab.getText());
            Common.ToastMessageShow(BA.ObjectToCharSequence("\u0645\u062a\u0646 \u06a9\u067e\u06cc \u0634\u062f"), false);
        } else if (_choice == 4) {
            ARIAlib _libarabic = new ARIAlib();
            // ShareText builds a share intent for the joined text, and StartActivity opens the
            // chooser.
            Common.StartActivity(processBA, _libarabic.ShareText(mostCurrent._lab.getText(),
                    "\u0627\u0634\u062a\u0631\u0627\u06a9 \u06af\u0630\u0627\u0631\u06cc \u0628\u0627 ..."));
        } else if (_choice == 2) {
            // Each speed pairs a scroll interval for "tmov" with a list jump interval for "tmov2".
            // Index 0 scrolls 1 unit every 20 ms and jumps one item per second; index 4 uses 120
            // ms and 3.5 s.
            _choice = _laste3.InputList1(Common.ArrayToList(new String[]{" \u0633\u0631\u06cc\u0639",
                    "\u0645\u062a\u0648\u0633\u0637", "\u0627\u0633\u062a\u0627\u0646\u062f\u0627\u0631",
                    "\u06a9\u0646\u062f", "..."}), "\u0627\u0646\u062a\u062e\u0627\u0628 \u0633\u0631\u0639\u062a ...",
                    mostCurrent.activityBA);
            if (_choice == 0) {
                // Re-initializing replaces the previous interval. The disable and enable that
                // follow restart the timer with the new interval.
                mostCurrent._timemov1.Initialize(processBA, "tmov", 20L);
                mostCurrent._timemov1.setEnabled(false);
                mostCurrent._timemov1.setEnabled(true);
                mostCurrent._timemov2.Initialize(processBA, "tmov2", 1000L);
                mostCurrent._timemov2.setEnabled(true);
                mostCurrent._timemov1.setEnabled(true);
            } else if (_choice == 1) {
                mostCurrent._timemov1.Initialize(processBA, "tmov", 50L);
                mostCurrent._timemov1.setEnabled(false);
                mostCurrent._timemov1.setEnabled(true);
                mostCurrent._timemov2.Initialize(processBA, "tmov2", 2000L);
                mostCurrent._timemov2.setEnabled(true);
            } else if (_choice == 2) {
                mostCurrent._timemov1.Initialize(processBA, "tmov", 70L);
                mostCurrent._timemov1.setEnabled(false);
                mostCurrent._timemov1.setEnabled(true);
                mostCurrent._timemov2.Initialize(processBA, "tmov2", 2500L);
                mostCurrent._timemov2.setEnabled(true);
            } else if (_choice == 3) {
                mostCurrent._timemov1.Initialize(processBA, "tmov", 90L);
                mostCurrent._timemov1.setEnabled(true);
                mostCurrent._timemov2.Initialize(processBA, "tmov2", 3000L);
                mostCurrent._timemov2.setEnabled(true);
            } else if (_choice == 4) {
                mostCurrent._timemov1.Initialize(processBA, "tmov", 120L);
                mostCurrent._timemov1.setEnabled(true);
                mostCurrent._timemov2.Initialize(processBA, "tmov2", 3500L);
                mostCurrent._timemov2.setEnabled(true);
            }
        }
        return "";
    }

    public static String _btnitem1_click() throws Exception {
        // Toggles which view is visible. Either way, the auto-scroll timer starts and the full
        // text turns white on black.
        if (mostCurrent._ulvsureh.getVisible()) {
            mostCurrent._ulvsureh.setVisible(false);
            mostCurrent._sv2.setVisible(true);
        } else {
            mostCurrent._ulvsureh.setVisible(true);
            mostCurrent._sv2.setVisible(false);
        }
        // Initialize is called again on every click, setting a 40 ms interval for the "tmov"
        // event, which scrolls the full text.
        mostCurrent._tmov1.Initialize(processBA, "tmov", 40L);
        mostCurrent._tmov1.setEnabled(true);
        mostCurrent._activity.setColor(Colors.Black);
        mostCurrent._lab1.setTextColor(Colors.White);
        return "";
    }

    public static String _btntrans1_click() throws Exception {
        mostCurrent._sv2.setVisible(true);
        mostCurrent._ulvsureh.setVisible(false);
        // The two translation buttons swap visibility, so only the button for the other view is
        // shown.
        mostCurrent._btntrans1.setVisible(false);
        mostCurrent._btntrans2.setVisible(true);
        return "";
    }

    public static String _btntrans2_click() throws Exception {
        mostCurrent._sv2.setVisible(false);
        mostCurrent._ulvsureh.setVisible(true);
        mostCurrent._btntrans1.setVisible(true);
        mostCurrent._btntrans2.setVisible(false);
        // Returning to the list replaces any colour set by the night menu with the page background
        // image.
        mostCurrent._activity.SetBackgroundImageNew(Common.LoadBitmap(File.getDirAssets(), "page.png").getObject());
        return "";
    }

    public static String _button1_click() throws Exception {
        mostCurrent._panel2meno.setVisible(true);
        return "";
    }

    public static String _buttonclo2_click() throws Exception {
        mostCurrent._panel2meno.setVisible(false);
        return "";
    }

    public static String _buttonclose_click() throws Exception {
        mostCurrent._panel1meno.setVisible(false);
        return "";
    }

    public static String _buttonfav_click() throws Exception {
        mostCurrent._panel2.setVisible(true);
        // The audio file name is the chapter id followed by "mafatih.mp3". For example, chapter 12
        // uses "12mafatih.mp3" in the external root, or in the internal folder where _jobdone kept
        // it when external storage failed.
        String _dir = File.getDirRootExternal();
        // The external root is tried first and the internal folder second. If neither holds the
        // file, the else branch downloads it.
        if (!File.Exists(_dir, BA.NumberToString(actfal._intchapterid) + "mafatih.mp3")) {
            _dir = File.getDirInternal();
        }
        if (File.Exists(_dir, BA.NumberToString(actfal._intchapterid) + "mafatih.mp3")) {
            // The same button toggles playback. A playing track is paused and the panel slides up
            // and hides; a paused or unloaded track is loaded again, played, and the panel slides
            // in.
            if (_p101.IsPlaying()) {
                // The tick timer stops before the pause so the seek bar and labels stop updating.
                _timer1.setEnabled(false);
                _p101.Pause();
                mostCurrent._seekbar1.setVisible(false);
                mostCurrent._buttonfav.setBackground(mostCurrent._bc1.getObject());
                AnimationWrapper _hid = new AnimationWrapper();
                // The panel moves from its place to 300 px above it over 2 s. setVisible(false)
                // runs at once, while the animation is still starting.
                _hid.InitializeTranslate(mostCurrent.activityBA, "", 0.0F, 0.0F, 0.0F, -300.0F);
                _hid.setDuration(2000L);
                _hid.setRepeatCount(0);
                _hid.setRepeatMode(AnimationWrapper.REPEAT_REVERSE);
                _hid.Start(mostCurrent._panel2.getObject());
                mostCurrent._panel2.setVisible(false);
            } else {
                // Load opens the file again each time, so playback resumes from the start of the
                // file rather than from the paused position.
                _p101.Load(_dir, BA.NumberToString(actfal._intchapterid) + "mafatih.mp3");
                _p101.Play();
                mostCurrent._seekbar1.setVisible(true);
                mostCurrent._label3texttimer.setVisible(true);
                mostCurrent._buttonfav.setBackground(mostCurrent._bc2.getObject());
                _timer1.setEnabled(true);
                // Called directly so the seek bar and labels show the current time at once,
                // without waiting a second for the first tick.
                _timer1_tick();
                AnimationWrapper _show = new AnimationWrapper();
                _show.InitializeTranslate(mostCurrent.activityBA, "", 0.0F, -300.0F, 0.0F, 0.0F);
                _show.setDuration(2500L);
                _show.setRepeatCount(0);
                _show.setRepeatMode(AnimationWrapper.REPEAT_REVERSE);
                _show.Start(mostCurrent._panel2.getObject());
                mostCurrent._panel2.setVisible(true);
            }
        } else {
            // The job name "downloadSound" and this class as target make _jobdone here receive the
            // result.
            mostCurrent._htsound._initialize(processBA, "downloadSound", getObject());
            Common.ProgressDialogShow(mostCurrent.activityBA,
                    BA.ObjectToCharSequence("\u062f\u0631 \u062d\u0627\u0644 \u062f\u0627\u0646\u0644\u0648\u062f ..."));
            // The download URL comes from the "so" column of the chapter's ChapterProperty row,
            // read through the shared cursor ma._cour.
            ma._cour.setObject(ma._sql1.ExecQuery("SELECT*FROM ChapterProperty WHERE Id="
                    + BA.NumberToString(actfal._intchapterid)));
            ma._cour.setPosition(0);
            // The array holds alternating names and values, sent as the request parameters
            // name=omid and id=1.
            mostCurrent._htsound._download2(ma._cour.GetString("so"), new String[]{"name", "omid", "id", "1"});
        }
        return "";
    }

    public static String _converttotimeformat(int _millis) throws Exception {
        // Milliseconds are rounded to whole seconds before the split. For example, 125400 ms
        // rounds to 125 s, which gives 2 minutes and 5 seconds and the text "2:05".
        int _totalseconds = (int) Common.Round(_millis / 1000.0);
        int _minutes = (int) Common.Floor(_totalseconds / 60.0);
        int _seconds = _totalseconds % 60;
        // Minutes take at least one digit and seconds exactly two with zero padding, so 65 seconds
        // shows as "1:05".
        return Common.NumberFormat(_minutes, 1, 0) + ":" + Common.NumberFormat(_seconds, 2, 0);
    }

    public static String _g_click() throws Exception {
        mostCurrent._activity.setColor(Colors.Green);
        return "";
    }

    public static String _globals() throws Exception {
        // Runs once per activity create, through the "globals" event. Every view and cursor field
        // gets a new wrapper here, before LoadLayout binds designer views to them.
        mostCurrent._lz = new List();
        mostCurrent._ulvsureh = new UltimateListViewWrapper();
        mostCurrent._cursureh = new SQL.CursorWrapper();
        mostCurrent._f2 = new TypefaceWrapper();
        // QuranTaha.ttf from assets is the default font for the verse text. A font saved in
        // "sitting" can override it.
        mostCurrent._f2.setObject(TypefaceWrapper.LoadFromAssets("QuranTaha.ttf"));
        mostCurrent._su = new StringUtils();
        mostCurrent._curaudio = new SQL.CursorWrapper();
        mostCurrent._spqari = new SpinnerWrapper();
        mostCurrent._label1 = new LabelWrapper();
        mostCurrent._label2 = new LabelWrapper();
        mostCurrent._scrollview1 = new ScrollViewWrapper();
        mostCurrent._arabic = new LabelWrapper();
        mostCurrent._button1 = new ButtonWrapper();
        mostCurrent._panel1meno = new PanelWrapper();
        mostCurrent._panel2meno = new PanelWrapper();
        mostCurrent._btnfav = new ButtonWrapper();
        mostCurrent._isfav = new ButtonWrapper();
        mostCurrent._bc1 = new BitmapDrawable();
        mostCurrent._bc2 = new BitmapDrawable();
        mostCurrent._buttonfav = new ButtonWrapper();
        mostCurrent._seekbar1 = new SeekBarWrapper();
        mostCurrent._pausepanel = new ButtonWrapper();
        mostCurrent._labelendtexttimer = new LabelWrapper();
        mostCurrent._label3texttimer = new LabelWrapper();
        mostCurrent._panel2 = new PanelWrapper();
        mostCurrent._htsound = new httpjob();
        mostCurrent._c1 = new SQL.CursorWrapper();
        mostCurrent._c2 = new SQL.CursorWrapper();
        mostCurrent._lbltitpasound = new LabelWrapper();
        mostCurrent._te1 = new textsetting();
        mostCurrent._sv2 = new ScrollViewWrapper();
        mostCurrent._lab1 = new LabelWrapper();
        mostCurrent._lab2 = new LabelWrapper();
        mostCurrent._lab = new LabelWrapper();
        mostCurrent._tmov1 = new Timer();
        mostCurrent._timemov1 = new Timer();
        mostCurrent._timemov2 = new Timer();
        // Scroll counters and the night value start from zero for each new instance.
        _inttimmov1 = 0f;
        _inttimmov2 = 0f;
        _intnight1 = 0f;
        mostCurrent._btntrans1 = new ButtonWrapper();
        mostCurrent._btntrans2 = new ButtonWrapper();
        return "";
    }

    public static void _isfav_click() throws Exception {
        new ResumableSub_isfav_Click(null).resume(processBA, null);
    }

    public static String _jobdone(httpjob _j) throws Exception {
        // The progress dialog from _buttonfav_click is hidden first, whether the job succeeded or
        // failed.
        Common.ProgressDialogHide();
        if (_j._success) {
            // Only the audio job is handled here. Any other successful job is simply released.
            if (_j._jobname.equals("downloadSound")) {
                File.OutputStreamWrapper _output = new File.OutputStreamWrapper();
                try {
                    // The file is named after the chapter id, so _buttonfav_click finds it later.
                    // The true flag appends to an existing file of that name.
                    _output = File.OpenOutput(File.getDirRootExternal(), BA.NumberToString(actfal._intchapterid) + "mafatih.mp3", true);
                    File.Copy2(_j._getinputstream().getObject(), _output.getObject());
                    _output.Close();
                    // After saving, the same play/pause toggle as _buttonfav_click runs, so a
                    // finished download starts playback unless something is already playing.
                    if (_p101.IsPlaying()) {
                        _timer1.setEnabled(false);
                        _p101.Pause();
                        mostCurrent._seekbar1.setVisible(false);
                        mostCurrent._buttonfav.setBackground(mostCurrent._bc1.getObject());
                        AnimationWrapper _hid = new AnimationWrapper();
                        _hid.InitializeTranslate(mostCurrent.activityBA, "", 0.0F, 0.0F, 0.0F, -300.0F);
                        _hid.setDuration(2000L);
                        _hid.setRepeatCount(0);
                        _hid.setRepeatMode(AnimationWrapper.REPEAT_REVERSE);
                        _hid.Start(mostCurrent._panel2.getObject());
                        mostCurrent._panel2.setVisible(false);
                    } else {
                        _p101.Load(File.getDirRootExternal(), BA.NumberToString(actfal._intchapterid) + "mafatih.mp3");
                        _p101.Play();
                        mostCurrent._seekbar1.setVisible(true);
                        mostCurrent._label3texttimer.setVisible(true);
                        mostCurrent._buttonfav.setBackground(mostCurrent._bc2.getObject());
                        _timer1.setEnabled(true);
                        _timer1_tick();
                        AnimationWrapper _show = new AnimationWrapper();
                        _show.InitializeTranslate(mostCurrent.activityBA, "", 0.0F, -300.0F, 0.0F, 0.0F);
                        _show.setDuration(2500L);
                        _show.setRepeatCount(0);
                        _show.setRepeatMode(AnimationWrapper.REPEAT_REVERSE);
                        _show.Start(mostCurrent._panel2.getObject());
                        mostCurrent._panel2.setVisible(true);
                    }
                } catch (Exception e) {
                    // Reached when writing to external storage fails. The half-written stream is
                    // closed, and the download is written again into internal storage, where
                    // _buttonfav_click also looks.
                    processBA.setLastException(e);
                    if (_output.IsInitialized()) {
                        _output.Close();
                    }
                    // External storage failed: keep the file in internal storage instead
                    File.OutputStreamWrapper _out = File.OpenOutput(File.getDirInternal(), BA.NumberToString(actfal._intchapterid) + "mafatih.mp3", true);
                    File.Copy2(_j._getinputstream().getObject(), _out.getObject());
                    _out.Close();
                    if (_p101.IsPlaying()) {
                        _timer1.setEnabled(false);
                        _p101.Pause();
                        mostCurrent._seekbar1.setVisible(false);
                        mostCurrent._buttonfav.setBackground(mostCurrent._bc1.getObject());
                        AnimationWrapper _hid = new AnimationWrapper();
                        _hid.InitializeTranslate(mostCurrent.activityBA, "", 0.0F, 0.0F, 0.0F, -300.0F);
                        _hid.setDuration(2000L);
                        _hid.setRepeatCount(0);
                        _hid.setRepeatMode(AnimationWrapper.REPEAT_REVERSE);
                        _hid.Start(mostCurrent._panel2.getObject());
                        mostCurrent._panel2.setVisible(false);
                    } else {
                        _p101.Load(File.getDirInternal(), BA.NumberToString(actfal._intchapterid) + "mafatih.mp3");
                        _p101.Play();
                        mostCurrent._seekbar1.setVisible(true);
                        mostCurrent._label3texttimer.setVisible(true);
                        mostCurrent._buttonfav.setBackground(mostCurrent._bc2.getObject());
                        _timer1.setEnabled(true);
                        _timer1_tick();
                        AnimationWrapper _show = new AnimationWrapper();
                        _show.InitializeTranslate(mostCurrent.activityBA, "", 0.0F, -300.0F, 0.0F, 0.0F);
                        _show.setDuration(2500L);
                        _show.setRepeatCount(0);
                        _show.setRepeatMode(AnimationWrapper.REPEAT_REVERSE);
                        _show.Start(mostCurrent._panel2.getObject());
                        mostCurrent._panel2.setVisible(true);
                    }
                    // The saved exception is logged after the internal copy has been played or
                    // paused.
                    Common.LogImpl("78519764", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
                }
            }
        } else {
            // A failed job shows an error box, and no file is written.
            Common.Msgbox(BA.ObjectToCharSequence(" \u0645\u0634\u06a9\u0644 \u062f\u0631 \u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a "),
                    BA.ObjectToCharSequence("\u062e\u0637\u0627"), mostCurrent.activityBA);
        }
        // Every path releases the job. The job's stream has been read before this point.
        _j._release();
        return "";
    }

    public static String _looping_checkedchange(boolean _checked) throws Exception {
        // The looping state applies to the current and later tracks, since _p101 is process-wide.
        _p101.setLooping(_checked);
        return "";
    }

    public static String _pausepanel_click() throws Exception {
        // The pause panel acts as a second play/pause button, with the same toggle, file lookup
        // and download.
        _buttonfav_click();
        return "";
    }

    public static String _process_globals() throws Exception {
        // Raised once per process, so the player and tick timer keep their state when the screen
        // is recreated.
        _mp = new MediaPlayerStreamWrapper();
        _p101 = new MediaPlayerWrapper();
        _timer1 = new Timer();
        return "";
    }

    public static String _r_click() throws Exception {
        mostCurrent._activity.setColor(Colors.Red);
        return "";
    }

    public static String _seekbar1_valuechanged(int _value, boolean _userchanged) throws Exception {
        if (_userchanged) {
            // The seek bar runs from 0 to 100 as a percentage of the track. For example, a value
            // of 25 on a 200000 ms track seeks to 50000 ms.
            _p101.setPosition((int) (_value / 100.0 * _p101.getDuration()));
            // A drag also restarts playback if it was paused, and the tick updates the labels
            // right away.
            if (!_p101.IsPlaying()) {
                _p101.Play();
            }
            _timer1_tick();
        }
        return "";
    }

    public static String _timer1_tick() throws Exception {
        // Nothing updates while paused, so the bar and labels keep their last values.
        if (_p101.IsPlaying()) {
            // The position is turned into a percentage of the duration. For example, 50000 of
            // 200000 ms sets the bar to 25, the reverse of _seekbar1_valuechanged.
            mostCurrent._seekbar1.setValue((int) (_p101.getPosition() / (double) _p101.getDuration() * 100));
            mostCurrent._label3texttimer.setText(BA.ObjectToCharSequence(" " + _converttotimeformat(_p101.getPosition())));
            mostCurrent._label3texttimer.setTextColor(Colors.Blue);
            mostCurrent._labelendtexttimer.setText(BA.ObjectToCharSequence(" " + _converttotimeformat(_p101.getDuration())));
        }
        return "";
    }

    public static String _tmov_tick() throws Exception {
        _inttimmov1 += 1.0F;
        // Scrolls the full-text view one unit further on each tick. At the 20 ms interval that is
        // 50 units per second.
        mostCurrent._sv2.ScrollToNow((int) _inttimmov1);
        return "";
    }

    public static String _tmov2_tick() throws Exception {
        _inttimmov2 += 1.0F;
        // Jumps the list to the next item on each tick, which moves the verse list one row per
        // interval.
        mostCurrent._ulvsureh.JumpTo((int) _inttimmov2, true);
        return "";
    }

    public static String _ulvsureh_contentfiller(long _position, String _layoutname, PanelWrapper _contentpanel, int _index) throws Exception {
        // The position is the item value set in _activity_create, which is the row index, so the
        // cursor lands on this verse's row.
        mostCurrent._cursureh.setPosition((int) _position);
        LabelWrapper _lab1 = new LabelWrapper();
        // View 0 is the Arabic label and view 1 the translation label, in the order
        // _ulvsureh_layoutcreator added them.
        _lab1.setObject((TextView) _contentpanel.GetView(0).getObject());
        _lab1.setText(BA.ObjectToCharSequence(mostCurrent._cursureh.GetString("Arabic")));
        int _height = (int) Common.Max(Common.DipToCurrent(30),
                mostCurrent._su.MeasureMultilineTextHeight(_lab1.getObject(), BA.ObjectToCharSequence(_lab1.getText())));
        // The Arabic label gets the measured height, with a minimum of 30 dip. The translation
        // label starts exactly below it.
        _lab1.setHeight(_height);
        _lab1.setTop(0);
        LabelWrapper _lab2 = new LabelWrapper();
        _lab2.setObject((TextView) _contentpanel.GetView(1).getObject());
        _lab2.setText(BA.ObjectToCharSequence(mostCurrent._cursureh.GetString("tr")));
        _lab2.setHeight((int) Common.Max(Common.DipToCurrent(30),
                mostCurrent._su.MeasureMultilineTextHeight(_lab2.getObject(), BA.ObjectToCharSequence(_lab2.getText()))));
        _lab2.setTop(_height);
        // With both night values set, the row is recoloured, the panel's view is removed and the
        // list's memory cache is cleared, so cached rows do not keep their day colours.
        if (_intnight1 == 20.0F) {
            if (ni._intn1 == 1) {
                _lab1.setTextColor(Colors.White);
                _lab2.setTextColor(Colors.Green);
                mostCurrent._activity.Invalidate();
                _lab1.Invalidate();
                mostCurrent._ulvsureh.Invalidate();
                _contentpanel.RemoveView();
                Common.ToastMessageShow(BA.ObjectToCharSequence("night"), false);
                mostCurrent._ulvsureh.ClearMemoryCache(mostCurrent.activityBA);
            }
        }
        // Mark the tanween diacritics so they can be colored
        String _word = _lab1.getText();
        RichStringBuilder.RichString _str = new RichStringBuilder.RichString();
        // Each marked character is wrapped in {a1} markers. Color2 then colours the text between
        // each pair of markers red.
        _str.Initialize(BA.ObjectToCharSequence(_word.replace("\u064b", "{a1}\u064b{a1}")
                .replace("\u064d", "{a1}\u064d{a1}").replace("\u064c", "{a1}\u064c{a1}")));
        _str.Color2(Colors.Red, "{a1}");
        // A translation of "0" is replaced by the 51.png image with no text.
        if (_lab2.getText().equals(BA.NumberToString(0))) {
            _lab2.SetBackgroundImageNew(Common.LoadBitmap(File.getDirAssets(), "51.png").getObject());
            _lab2.setText(BA.ObjectToCharSequence(""));
        }
        // When "soread1" exists, the translation text is cleared, which matches the shorter row
        // height chosen in _activity_create.
        if (File.Exists(File.getDirInternal(), "soread1")) {
            _lab2.setVisible(true);
            _lab2.setText(BA.ObjectToCharSequence(""));
        }
        // Reads the chapter's ChapterProperty row each time a row is filled. A "btnvt" value of
        // "1" hides the audio button for this chapter.
        mostCurrent._c2.setObject(ma._sql1.ExecQuery("select * from ChapterProperty where id="
                + BA.NumberToString(actfal._intchapterid)));
        mostCurrent._c2.setPosition(0);
        if (mostCurrent._c2.GetString("btnvt").equals(BA.NumberToString(1))) {
            mostCurrent._buttonfav.setVisible(false);
        }
        // The cursor is closed in the same call, since every fill opens a new query.
        mostCurrent._c2.Close();
        if (_intnight1 == 20.0F) {
            _lab1.setTextColor(Colors.White);
            _lab2.setTextColor(Colors.Green);
        }
        return "";
    }

    public static String _ulvsureh_itemclick(long _position, int _value, PanelWrapper _view) throws Exception {
        return "";
    }

    /**
     * Builds the two labels of a row once per layout. The ContentFiller then fills and resizes
     * them by index, so the order of the AddView calls matters.
     */
    public static String _ulvsureh_layoutcreator(String _layoutname, PanelWrapper _contentpanel) throws Exception {
        LabelWrapper _lab1 = new LabelWrapper();
        _lab1.Initialize(mostCurrent.activityBA, "");
        _lab1.setGravity(Gravity.RIGHT);
        _lab1.setTypeface(mostCurrent._f2.getObject());
        _lab1.setTextSize(24.0F);
        _lab1.setTextColor(Colors.Black);
        // Both labels start full-size and overlap. The ContentFiller sets their heights and puts
        // the translation below the Arabic text.
        _contentpanel.AddView(_lab1.getObject(), Common.DipToCurrent(10), 0,
                _contentpanel.getWidth() - Common.DipToCurrent(20), _contentpanel.getHeight());
        LabelWrapper _lab2 = new LabelWrapper();
        _lab2.Initialize(mostCurrent.activityBA, "");
        _lab2.setGravity(Gravity.RIGHT);
        _lab2.setTypeface(mostCurrent._f2.getObject());
        _lab2.setTextSize(22.0F);
        _lab2.setTextColor(Colors.Blue);
        _contentpanel.AddView(_lab2.getObject(), Common.DipToCurrent(10), 0,
                _contentpanel.getWidth() - Common.DipToCurrent(20), _contentpanel.getHeight());
        if (_intnight1 == 20.0F) {
            _lab1.setTextColor(Colors.White);
            _lab2.setTextColor(Colors.Green);
        }
        // Saved sizes are reduced for list rows: a saved 26 gives 24 for the Arabic text and 21
        // for the translation.
        if (File.Exists(File.getDirInternal(), "sitting")) {
            mostCurrent._lz = new List();
            mostCurrent._lz = File.ReadList(File.getDirInternal(), "sitting");
            _lab1.setTextSize((float) (BA.ObjectToNumber(mostCurrent._lz.Get(0)) - 2.0));
            _lab2.setTextSize((float) (BA.ObjectToNumber(mostCurrent._lz.Get(0)) - 5.0));
            _lab1.setTypeface(TypefaceWrapper.LoadFromAssets(BA.ObjectToString(mostCurrent._lz.Get(1)) + ".ttf"));
            _lab2.setTypeface(TypefaceWrapper.LoadFromAssets(BA.ObjectToString(mostCurrent._lz.Get(1)) + ".ttf"));
        }
        // A new label is empty here, so this check only matters if the label text is set before
        // this point.
        if (_lab2.getText().equals(BA.NumberToString(0))) {
            _lab2.SetBackgroundImageNew(Common.LoadBitmap(File.getDirAssets(), "51.png").getObject());
            _lab2.setText(BA.ObjectToCharSequence(""));
        }
        if (File.Exists(File.getDirInternal(), "soread1")) {
            _lab2.setVisible(true);
            _lab2.setText(BA.ObjectToCharSequence(""));
        }
        // A night setting of 1 colours the row's labels for a dark background and turns the screen
        // black.
        if (ni._intn1 == 1) {
            _lab1.setTextColor(Colors.White);
            _lab2.setTextColor(Colors.Green);
            mostCurrent._activity.setColor(Colors.Black);
        }
        return "";
    }

    public static String _w_click() throws Exception {
        // Besides the white background, writes a list holding 2 to "matnew.txt" in internal
        // storage.
        mostCurrent._activity.setColor(Colors.White);
        List _ls1 = new List();
        _ls1.Initialize();
        _ls1.Clear();
        _ls1.Add(2);
        File.WriteList(File.getDirInternal(), "matnew.txt", _ls1);
        mostCurrent._activity.Invalidate();
        return "";
    }

    public static String _y_click() throws Exception {
        mostCurrent._activity.setColor(Colors.Yellow);
        return "";
    }

    // Called by name through JavaObject.RunMethod
    public void ChangeColo(SeekBar bar, int color) {
        // SRC_IN tints only the drawn pixels, so the track and thumb take the colour and keep
        // their shapes.
        bar.getProgressDrawable().setColorFilter(color, PorterDuff.Mode.SRC_IN);
        bar.getThumb().setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }

    /**
     * A state machine: state 0 hides _isfav and sleeps, state 1 shows it again and marks the
     * chapter, and -1 ends the method. Sleep calls resume again later.
     */
    public static class ResumableSub_isfav_Click extends BA.ResumableSub {
        actsureh parent;

        public ResumableSub_isfav_Click(actsureh parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            // The loop exits through the return after each switch, so each resume call runs
            // exactly one state.
            while (true) {
                switch (state) {
                    case -1:
                        break;
                    case 0:
                        state = -1;
                        mostCurrent._isfav.setVisible(false);
                        // Sleep schedules the next resume, and state 1 is set before this call
                        // returns so that the resumed call takes the second branch.
                        Common.Sleep(mostCurrent.activityBA, this, 4);
                        state = 1;
                        break;
                    case 1:
                        state = -1;
                        mostCurrent._isfav.setVisible(true);
                        // The same Nozol=2 update as menu choice 0, made only after the button has
                        // come back.
                        ma._sql1.ExecNonQuery("UPDATE ChapterProperty SET Nozol=2 WHERE Id="
                                + BA.NumberToString(actfal._intchapterid));
                        Common.ToastMessageShow(BA.ObjectToCharSequence("\u0627\u0636\u0627\u0641\u0647 \u0634\u062f!"), true);
                        continue;
                    default:
                        continue;
                }
                return;
            }
        }
    }

    /**
     * The same two-state pattern as ResumableSub_isfav_Click. It only hides _btnfav and shows it
     * again after a 5 ms sleep.
     */
    public static class ResumableSub_btnfav_Click extends BA.ResumableSub {
        actsureh parent;

        public ResumableSub_btnfav_Click(actsureh parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        break;
                    case 0:
                        state = -1;
                        mostCurrent._btnfav.setVisible(false);
                        Common.Sleep(mostCurrent.activityBA, this, 5);
                        state = 1;
                        break;
                    case 1:
                        state = -1;
                        mostCurrent._btnfav.setVisible(true);
                        continue;
                    default:
                        continue;
                }
                return;
            }
        }
    }

    private static class ResumeMessage implements Runnable {
        /**
         * Held weakly so a queued message does not keep a finished activity alive.
         */
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<Activity>(activity);
        }

        @Override
        public void run() {
            actsureh mc = mostCurrent;
            // The resume is dropped if the activity that posted it is no longer current, for
            // example when it was paused again before the message ran.
            if (mc == null || mc != activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (actsureh) Resume **");
            // Checked again after the log line, because the event below must go to the current
            // instance's _activity.
            if (mc != mostCurrent)
                return;
            processBA.raiseEvent(mc._activity, "activity_resume", (Object[]) null);
        }
    }

    private class HandleKeyDelayed implements Runnable {
        int kc;

        @Override
        public void run() {
            runDirectly(kc);
        }

        public boolean runDirectly(int keyCode) {
            // A null result, meaning the sub returned no value, counts as consumed, the same as
            // true. An explicit false on back finishes the screen; on other keys it lets the
            // platform handle the key.
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
                finish();
                return true;
            }
            return false;
        }
    }

    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
        private final String eventName;

        public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            // The item's title is passed as the event sender, so the click handler can tell which
            // item raised it.
            processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
            return true;
        }
    }

    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            // Stops polling once a layout has been handled, or when no instance is current.
            if (afterFirstLayout)
                return;
            if (mostCurrent == null)
                return;
            // A zero width means the layout has not been measured yet, so the poll runs again in 5
            // ms.
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5L);
            } else {
                // The measured size is fixed into the layout parameters before activity_create, so
                // views sized in percent of the screen use the real dimensions.
                mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
                mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
                afterFirstLayout = true;
                mostCurrent.afterFirstLayout();
            }
        }
    }
}
