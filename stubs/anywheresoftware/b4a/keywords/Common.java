// A small stand-in for the B4A runtime class Common (the language's keywords), written from this
// app's calls.
package anywheresoftware.b4a.keywords;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Process;
import android.util.Log;
import android.widget.Toast;

import java.io.InputStream;
import java.util.Arrays;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.AnimationWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;

public class Common {
    public static final boolean True = true;
    public static final boolean False = false;
    public static final Object Null = null;
    public static float Density = 1;
    public static final File File = new File();
    public static final Colors Colors = new Colors();
    public static final Gravity Gravity = new Gravity();
    public static final KeyCodes KeyCodes = new KeyCodes();
    public static final TypefaceWrapper Typeface = new TypefaceWrapper();
    public static final AnimationWrapper Animation = new AnimationWrapper();
    private static ProgressDialog progressDialog;

    /** Starts an activity given as its class or as an intent, from the activity shown now. */
    public static void StartActivity(BA ba, Object activity) {
        BA last = BA.lastActivityBA.get();
        Context context = ba.activityShown() != null ? ba.activityShown()
                : last != null ? last.activity : BA.applicationContext;
        Intent intent = activity instanceof Intent ? (Intent) activity : new Intent(context, (Class<?>) activity);
        if (context == BA.applicationContext) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** Resumes the sub after the given milliseconds. */
    public static void Sleep(BA ba, BA.ResumableSub sub, int milliseconds) {
        BA.handler.postDelayed(() -> {
            try {
                sub.resume(ba, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }, milliseconds);
    }

    public static Object Sender(BA ba) {
        return ba.sharedProcessBA.sender;
    }

    public static void ToastMessageShow(CharSequence message, boolean longDuration) {
        Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    /** Finishes the activity shown now and ends the app's process. */
    public static void ExitApplication() {
        BA ba = BA.lastActivityBA.get();
        if (ba != null) {
            ba.activity.finish();
        }
        Process.killProcess(Process.myPid());
    }

    public static int DipToCurrent(int dip) {
        return (int) (dip * Density);
    }

    public static int PerXToCurrent(float percent, BA ba) {
        return (int) (ba.vg.getWidth() * percent / 100);
    }

    public static int PerYToCurrent(float percent, BA ba) {
        return (int) (ba.vg.getHeight() * percent / 100);
    }

    public static double Max(double a, double b) {
        return Math.max(a, b);
    }

    public static long Round(double value) {
        return Math.round(value);
    }

    public static double Floor(double value) {
        return Math.floor(value);
    }

    /** The number with at least minimumIntegers digits before the point and at most maximumFractions after it. */
    public static String NumberFormat(double number, int minimumIntegers, int maximumFractions) {
        java.text.NumberFormat format = java.text.NumberFormat.getInstance(BA.cul);
        format.setMinimumIntegerDigits(minimumIntegers);
        format.setMaximumFractionDigits(maximumFractions);
        return format.format(number);
    }

    public static List ArrayToList(Object[] array) {
        List list = new List();
        list.Initialize();
        list.getObject().addAll(Arrays.asList(array));
        return list;
    }

    public static AbsObjectWrapper<Bitmap> LoadBitmap(String dir, String fileName) throws java.io.IOException {
        AbsObjectWrapper<Bitmap> bitmap = new AbsObjectWrapper<>();
        try (InputStream in = anywheresoftware.b4a.objects.streams.File.OpenInput(dir, fileName)) {
            bitmap.setObject(BitmapFactory.decodeStream(in));
        }
        return bitmap;
    }

    public static void Msgbox(CharSequence message, CharSequence title, BA ba) {
        Msgbox2(message, title, "OK", "", "", null, ba);
    }

    /** A modal message with up to three buttons; returns the DialogResponse of the one pressed. */
    public static int Msgbox2(CharSequence message, CharSequence title, String positive, String cancel,
            String negative, Bitmap icon, BA ba) {
        // The icon argument is ignored in this stub, so no icon is shown; B4A's Msgbox2 draws a
        // non-null icon near the dialog's title.
        AlertDialog.Builder builder = new AlertDialog.Builder(ba.activity).setMessage(message).setTitle(title);
        if (positive.length() > 0) {
            builder.setPositiveButton(positive, Msgbox.ANSWER);
        }
        if (cancel.length() > 0) {
            builder.setNeutralButton(cancel, Msgbox.ANSWER);
        }
        if (negative.length() > 0) {
            builder.setNegativeButton(negative, Msgbox.ANSWER);
        }
        return Msgbox.showAndWait(builder);
    }

    public static void ProgressDialogShow(BA ba, CharSequence text) {
        ProgressDialogHide();
        progressDialog = ProgressDialog.show(ba.activity, "", text);
    }

    public static void ProgressDialogHide() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    public static Exception LastException(BA ba) {
        return ba.sharedProcessBA.lastException;
    }

    public static void LogImpl(String id, String message, int color) {
        Log.i("B4A", message);
    }
}
