/*
 * Runs one Android activity screen that forwards its lifecycle callbacks, as named events and
 * hooks, to a shared process BA object; the underscore-prefixed static methods are the event
 * handlers those names reach. onCreate builds the process BA once and sets a full-screen BALayout.
 * It then hands a WaitForLayout poller the job of running afterFirstLayout once the layout has a
 * width; that step creates the activity BA, initializes process and activity globals, and raises
 * activity_create and then activity_resume. Later resumes go through a ResumeMessage posted to the
 * handler, and pause clears mostCurrent, which most handlers read to reach the view wrappers.
 * Click handlers record a code in the static _magh and start another activity, while three
 * resumable subs open store intents or exit the application after a short sleep.
 */
package ir.bridelor.com;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.ariagplib.ARIAlib;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.AnimationWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.WebViewWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.samples.httputils2.httputils2service;
import anywheresoftware.b4a.sql.SQL;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Implements B4AActivity so the framework can add menu items; the static fields below outlive any
 * single instance and are shared by every instance in the process.
 */
public class ma extends Activity implements B4AActivity {
    /**
     * Set true by WaitForLayout once the first real layout is seen, and reset in every onCreate so
     * each new instance waits for its own layout.
     */
    static boolean afterFirstLayout = false;
    /**
     * True until activity_create has been raised once in this process; it is passed to that event
     * as the first-time flag.
     */
    static boolean isFirst = true;
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
    BALayout layout;
    /**
     * Cached results of subExists lookups, null until the first key event so each lookup happens
     * once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    public static final boolean fullScreen = true;
    public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing; a later onCreate finishes it so
     * only one instance stays alive.
     */
    public static WeakReference<Activity> previousOne = null;
    /**
     * Instance currently in front, or null while paused; handlers and delayed runnables compare
     * against it to ignore stale instances.
     */
    public static ma mostCurrent = null;
    /**
     * Created in the first onCreate of the process and reused by all later instances.
     */
    public static BA processBA = null;
    private static boolean processGlobalsRun = false;
    public static SQL _sql1 = null;
    /**
     * Holds the code of the last chosen entry; click handlers set it before starting an activity,
     * for example 1 for imageview1 and 5555 for button6favlist.
     */
    public static int _magh = 0;
    public static SQL.CursorWrapper _cour = null;
    public static int _intchpap1 = 0;
    /**
     * Compared in the resumable subs to choose which store intent to build; _globals assigns the
     * first of the two values those subs test for.
     */
    public static String _market = "";
    public Common __c = null;
    /**
     * Ten slide animations, created in _globals and configured in _activity_create.
     */
    public AnimationWrapper[] _a1 = null;
    public custommsgbox1 _a = null;
    public AnimationWrapper _a2 = null;
    public AnimationWrapper _a3 = null;
    public AnimationWrapper _a4 = null;
    public ImageViewWrapper _imageview1 = null;
    public ImageViewWrapper _imageview2 = null;
    public ImageViewWrapper _imageview3 = null;
    public ButtonWrapper _button4 = null;
    public ButtonWrapper _button6 = null;
    public ImageViewWrapper _imageview8 = null;
    public ImageViewWrapper _imageview6 = null;
    public ImageViewWrapper _imageview5 = null;
    public WebViewWrapper _webview1 = null;
    public ButtonWrapper _button6favlist = null;
    public ImageViewWrapper _list5btn = null;
    public ImageViewWrapper _list4btn = null;
    public ButtonWrapper _imageview7 = null;
    public ButtonWrapper _btnaute = null;
    public ImageViewWrapper _imgexit = null;
    public ImageViewWrapper _imgcoment = null;
    public PanelWrapper _pnlexit = null;
    public httputils2service _httputils2service = null;
    public main _main = null;
    public apps _apps = null;
    public showsearch _showsearch = null;
    public actfal _actfal = null;
    public sea _sea = null;
    public abute1 _abute1 = null;
    public setin _setin = null;
    public actsureh _actsureh = null;
    public ni _ni = null;
    public actchapters _actchapters = null;
    public pushejsonservice _pushejsonservice = null;
    public starter _starter = null;

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // Only the first instance in the process builds processBA, loads the handler subs and
        // records the display density; later instances instead finish the paused instance left in
        // previousOne.
        if (processBA == null) {
            processBA = new BA(getApplicationContext(), null, null, "ir.bridelor.com", "ir.bridelor.com.ma");
            processBA.loadHtSubs(getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
        } else if (previousOne != null) {
            Activity previous = previousOne.get();
            // The identity check keeps a re-created instance from finishing itself.
            if (previous != null && previous != this) {
                BA.LogInfo("Killing previous instance (ma).");
                previous.finish();
            }
        }
        // Marks the activity as paused until afterFirstLayout raises activity_resume, so no
        // resume-dependent work happens before the layout and globals exist.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Removing the title has to be requested before setContentView; requesting a window
        // feature after content is set throws.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Clears the old activity BA reference; afterFirstLayout stores a new one once the view is
        // ready.
        processBA.sharedProcessBA.activityBA = null;
        this.layout = new BALayout(this);
        setContentView(this.layout);
        afterFirstLayout = false;
        // The layout has no size yet inside onCreate, so WaitForLayout polls until it does; when
        // the starter helper returns false, this method does not post the poller itself.
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false)) {
            BA.handler.postDelayed(wl, 5L);
        }
    }

    private void afterFirstLayout() {
        // A newer instance may have taken over before the layout settled; only the current one
        // proceeds.
        if (this != mostCurrent) {
            return;
        }
        this.activityBA = new BA(this, this.layout, processBA, "ir.bridelor.com", "ir.bridelor.com.ma");
        processBA.sharedProcessBA.activityBA = new WeakReference<>(this.activityBA);
        // Restarts the view id counter for this instance's views.
        ViewWrapper.lastId = 0;
        this._activity = new ActivityWrapper(this.activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode the SHELL event is raised only on the first create of the process, and
        // CREATE is raised with the class name, both BA objects, the activity wrapper and the
        // density.
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
            processBA.raiseEvent2(null, true, "CREATE", true, "ir.bridelor.com.ma", processBA, this.activityBA, this._activity, Common.Density, mostCurrent);
            this._activity.reinitializeForShell(this.activityBA, "activity");
        }
        // Process globals run before activity globals, and both run before activity_create,
        // because _activity_create uses _sql1 and the wrappers they create.
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (ma) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        // Cleared only after the create event, so the handler sees true on its first run.
        isFirst = false;
        // If mostCurrent changed while activity_create ran, the resume below is skipped for this
        // instance.
        if (this != mostCurrent) {
            return;
        }
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (ma) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists from API 11 onward; it is called reflectively so the menu
        // is rebuilt with any items added during create, and a failure is only printed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            try {
                Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override // anywheresoftware.b4a.B4AActivity
    public void addMenuItem(B4AMenuItem item) {
        // The list is created lazily; items keep their insertion order and become menu entries in
        // onCreateOptionsMenu.
        if (this.menuItems == null) {
            this.menuItems = new ArrayList<>();
        }
        this.menuItems.add(item);
    }

    @Override // android.app.Activity
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // The home button is enabled only when an activity_actionbarhomeclick handler exists;
            // ActionBar is reached by reflection, and any failure is only printed.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over the menu completely, and no items are added here.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[]{menu})) {
            return true;
        }
        if (this.menuItems != null) {
            for (B4AMenuItem bmi : this.menuItems) {
                MenuItem mi = menu.add(bmi.title);
                if (bmi.drawable != null) {
                    mi.setIcon(bmi.drawable);
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                    try {
                        if (bmi.addToBar) {
                            MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, MenuItem.SHOW_AS_ACTION_IF_ROOM);
                        }
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }
                // Event names are lowercased with the framework culture, so an item whose event
                // name is "Mnu" raises "mnu_click".
                mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
            }
            return true;
        }
        // Returning false means no menu is shown when no items were added.
        return false;
    }

    @Override // android.app.Activity
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the action bar home button, which is routed to the same event whose
        // existence enabled it.
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override // android.app.Activity
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        processBA.runHook("onprepareoptionsmenu", this, new Object[]{menu});
        // Always returns true, so the menu is shown whatever the hook does.
        return true;
    }

    @Override // android.app.Activity
    protected void onStart() {
        super.onStart();
        processBA.runHook("onstart", this, null);
    }

    @Override // android.app.Activity
    protected void onStop() {
        super.onStop();
        processBA.runHook("onstop", this, null);
    }

    @Override // android.app.Activity
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The event is raised only when a handler for it exists.
        if (processBA.subExists("activity_windowfocuschanged")) {
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
        }
    }

    /**
     * Returns the class object so other code can start this activity by class.
     */
    public static Class<?> getObject() {
        return ma.class;
    }

    @Override // android.app.Activity
    public boolean onKeyDown(final int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[]{keyCode, event})) {
            return true;
        }
        if (this.onKeySubExist == null) {
            this.onKeySubExist = processBA.subExists("activity_keypress");
        }
        // On API 18 and above, the back key is handled on a later handler turn and reported as
        // consumed at once; the delayed run finishes the activity itself if the event returns
        // false. Other keys are handled inline.
        if (this.onKeySubExist) {
            if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            // runDirectly returns false only for a non-back key whose event returned false, which
            // lets the default handling run.
            if (new HandleKeyDelayed().runDirectly(keyCode)) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override // android.app.Activity
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[]{keyCode, event})) {
            return true;
        }
        if (this.onKeyUpSubExist == null) {
            this.onKeyUpSubExist = processBA.subExists("activity_keyup");
        }
        if (this.onKeyUpSubExist) {
            // A null result is treated like true, so the key is consumed.
            Boolean res = (Boolean) processBA.raiseEvent2(this._activity, false, "activity_keyup", false, keyCode);
            if (res == null || res) {
                return true;
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override // android.app.Activity
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent calls see the newest one.
        setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[]{intent});
    }

    @Override // android.app.Activity
    public void onPause() {
        super.onPause();
        // Only the current instance with a created wrapper raises pause; a stale instance that
        // already lost mostCurrent skips this whole block.
        if (this._activity != null && this == mostCurrent) {
            Msgbox.dismiss(true);
            BA.LogInfo("** Activity (ma) Pause, UserClosed = " + this.activityBA.activity.isFinishing() + " **");
            if (mostCurrent != null) {
                processBA.raiseEvent2(this._activity, true, "activity_pause", false, this.activityBA.activity.isFinishing());
            }
            processBA.setActivityPaused(true);
            // Clearing mostCurrent makes any pending ResumeMessage or WaitForLayout run ignore
            // this instance.
            mostCurrent = null;
            // A paused but unfinished instance is remembered so the next onCreate can finish it.
            if (!this.activityBA.activity.isFinishing()) {
                previousOne = new WeakReference<>(this);
            }
            Msgbox.isDismissing = false;
            processBA.runHook("onpause", this, null);
        }
    }

    @Override // android.app.Activity
    public void onDestroy() {
        super.onDestroy();
        // Drops the remembered instance so a later onCreate does not try to finish it.
        previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }

    /**
     * Posted by onResume so the resume event runs after the current callback returns; it holds the
     * activity only weakly.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<>(activity);
        }

        @Override // java.lang.Runnable
        public void run() {
            ma current = ma.mostCurrent;
            // Skips the event if another instance became current, or this one paused, before the
            // message ran.
            if (current != null && current == this.activity.get()) {
                ma.processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (ma) Resume **");
                if (current == ma.mostCurrent) {
                    ma.processBA.raiseEvent(current._activity, "activity_resume", (Object[]) null);
                }
            }
        }
    }

    @Override // android.app.Activity
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // activityBA is null until afterFirstLayout runs, and that step raises the first resume
        // itself; the check prevents a second resume on the first start.
        if (this.activityBA != null) {
            ResumeMessage rm = new ResumeMessage(mostCurrent);
            BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
    }

    @Override // android.app.Activity
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // BA receives the full result, while the hook sees only the two codes and not the intent.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[]{requestCode, resultCode});
    }

    private static void initializeGlobals() {
        // Raises the globals event, which reaches _globals and creates the view and animation
        // wrappers.
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    @Override // android.app.Activity
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        for (int i = 0; i < permissions.length; i++) {
            // The arrays are assumed to be the same length, and each permission raises its own
            // event.
            Object[] o = {permissions[i], grantResults[i] == PackageManager.PERMISSION_GRANTED};
            // The grant code is turned into a boolean, so each event carries a two-element array
            // of the permission name and whether it was granted.
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, o);
        }
    }

    public static void initializeProcessGlobals() {
        try {
            // Looks up the main class of this package by name and calls its static
            // initializeProcessGlobals; any failure, such as a missing class, is rethrown
            // unchecked and stops creation.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static String _activity_create(boolean firstTime) throws Exception {
        Reflection reflection = new Reflection();
        // Calls a static createAdView method on a class found by name, passing this activity and
        // two placement strings, before the layout is loaded.
        reflection.RunStaticMethod("ir.adad.AdadB4APlugin", "createAdView", new Object[]{reflection.GetActivity(processBA), "bottom", "center"}, new String[]{"android.app.Activity", "java.lang.String", "java.lang.String"});
        // The animations below start on view wrappers, so the layout is loaded first.
        mostCurrent._activity.LoadLayout("ma", mostCurrent.activityBA);
        // The database file is copied from assets only when it is absent, so data written in
        // earlier runs is kept.
        if (!File.Exists(File.getDirInternal(), "m")) {
            File.Copy(File.getDirAssets(), "m", File.getDirInternal(), "m");
        }
        // _sql1 is process-wide, so later creates of this activity reuse the already open
        // database.
        if (!_sql1.IsInitialized()) {
            _sql1.Initialize(File.getDirInternal(), "m", true);
        }
        // Each animation moves a view from x offset -400 to 0, with durations rising in 600 ms
        // steps: a1[0] gets 0, a1[1] 600, a1[7] 4200 and a1[9] 5400.
        int duration = 0;
        for (int i = 0; i <= 9; i++) {
            mostCurrent._a1[i].InitializeTranslate(mostCurrent.activityBA, "hhjhhh", -400.0f, 0.0f, 0.0f, 0.0f);
            mostCurrent._a1[i].setDuration(duration);
            mostCurrent._a1[i].setRepeatCount(0);
            mostCurrent._a1[i].setRepeatMode(AnimationWrapper.REPEAT_REVERSE);
            duration += 600;
        }
        // Indexes 1 to 7 each start on one view, so the views slide in one after another,
        // imageview1 first after 600 ms and imageview8 last after 4200 ms.
        mostCurrent._a1[1].Start(mostCurrent._imageview1.getObject());
        mostCurrent._a1[2].Start(mostCurrent._imageview5.getObject());
        mostCurrent._a1[3].Start(mostCurrent._imageview6.getObject());
        mostCurrent._a1[4].Start(mostCurrent._imageview7.getObject());
        mostCurrent._a1[5].Start(mostCurrent._list4btn.getObject());
        mostCurrent._a1[6].Start(mostCurrent._list5btn.getObject());
        mostCurrent._a1[7].Start(mostCurrent._imageview8.getObject());
        return "";
    }

    public static boolean _activity_keypress(int keycode) throws Exception {
        // switchObjectToInt returns the position of the key code within the listed values. Here
        // only the back key is listed, so case 0 means back was pressed.
        switch (BA.switchObjectToInt(keycode, KeyCodes.KEYCODE_BACK)) {
            // Toggles the exit panel with a 500 ms animation; returning true consumes back, so
            // HandleKeyDelayed never finishes the activity for it.
            case 0:
                if (mostCurrent._pnlexit.getVisible()) {
                    mostCurrent._pnlexit.SetVisibleAnimated(500, false);
                } else {
                    mostCurrent._pnlexit.SetVisibleAnimated(500, true);
                }
                return true;
            default:
                // Any other key returns false and goes on to the default key handling.
                return false;
        }
    }

    public static String _activity_pause(boolean userclosed) throws Exception {
        return "";
    }

    public static String _activity_resume() throws Exception {
        return "";
    }

    public static String _btnaute_click() throws Exception {
        Common.StartActivity(processBA, mostCurrent._abute1.getObject());
        return "";
    }

    public static String _button113_click() throws Exception {
        return "";
    }

    public static String _button4_click() throws Exception {
        Common.StartActivity(processBA, mostCurrent._sea.getObject());
        return "";
    }

    public static String _button6_click() throws Exception {
        return "";
    }

    public static String _button6favlist_click() throws Exception {
        // Sets _magh to 5555 and opens actfal, the same activity that the image handlers open with
        // codes 1 to 6.
        _magh = 5555;
        Common.StartActivity(processBA, mostCurrent._actfal.getObject());
        return "";
    }

    public static String _button7_click() throws Exception {
        // button7 stores 1001 before opening setin.
        _magh = 1001;
        Common.StartActivity(processBA, mostCurrent._setin.getObject());
        return "";
    }

    public static String _globals() throws Exception {
        // Ten wrappers are created so _activity_create can index 0 to 9 directly.
        mostCurrent._a1 = new AnimationWrapper[10];
        for (int i = 0; i < mostCurrent._a1.length; i++) {
            mostCurrent._a1[i] = new AnimationWrapper();
        }
        mostCurrent._a = new custommsgbox1();
        mostCurrent._a2 = new AnimationWrapper();
        mostCurrent._a3 = new AnimationWrapper();
        mostCurrent._a4 = new AnimationWrapper();
        mostCurrent._imageview1 = new ImageViewWrapper();
        mostCurrent._imageview2 = new ImageViewWrapper();
        mostCurrent._imageview3 = new ImageViewWrapper();
        mostCurrent._button4 = new ButtonWrapper();
        mostCurrent._button6 = new ButtonWrapper();
        mostCurrent._imageview8 = new ImageViewWrapper();
        mostCurrent._imageview6 = new ImageViewWrapper();
        mostCurrent._imageview5 = new ImageViewWrapper();
        mostCurrent._webview1 = new WebViewWrapper();
        mostCurrent._button6favlist = new ButtonWrapper();
        mostCurrent._list5btn = new ImageViewWrapper();
        mostCurrent._list4btn = new ImageViewWrapper();
        mostCurrent._imageview7 = new ButtonWrapper();
        mostCurrent._btnaute = new ButtonWrapper();
        // Fixes the market value for the resumable subs; with this value they take their first
        // branch.
        _market = "bazaar";
        mostCurrent._imgexit = new ImageViewWrapper();
        mostCurrent._imgcoment = new ImageViewWrapper();
        mostCurrent._pnlexit = new PanelWrapper();
        return "";
    }

    public static String _imageview1_click() throws Exception {
        // Codes per handler: imageview1 is 1, imageview5 is 2, imageview7 is 3, imageview6 is 4,
        // list4btn is 5 and list5btn is 6, each followed by starting actfal.
        _magh = 1;
        Common.StartActivity(processBA, mostCurrent._actfal.getObject());
        return "";
    }

    public static String _imageview5_click() throws Exception {
        _magh = 2;
        Common.StartActivity(processBA, mostCurrent._actfal.getObject());
        return "";
    }

    public static String _imageview6_click() throws Exception {
        _magh = 4;
        Common.StartActivity(processBA, mostCurrent._actfal.getObject());
        return "";
    }

    public static String _imageview7_click() throws Exception {
        _magh = 3;
        Common.StartActivity(processBA, mostCurrent._actfal.getObject());
        return "";
    }

    public static String _imageview8_click() throws Exception {
        Common.StartActivity(processBA, mostCurrent._apps.getObject());
        return "";
    }

    /**
     * Resumable sub for imgOther: resume loops over state until it returns, either to wait for
     * Sleep or at -1 when done.
     */
    public static class ResumableSub_imgOther_Click extends BA.ResumableSub {
        ARIAlib _chek;
        IntentWrapper _i;
        ma parent;
        ConcreteViewWrapper _p = null;
        IntentWrapper _market2 = null;
        String _uri = "";

        public ResumableSub_imgOther_Click(ma parent) {
            this.parent = parent;
        }

        @Override // anywheresoftware.b4a.BA.ResumableSub
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (this.state) {
                    case -1:
                        return;
                    case 0:
                        this.state = 1;
                        this._p = new ConcreteViewWrapper();
                        this._p.setObject((View) Common.Sender(ma.mostCurrent.activityBA));
                        // Sleep schedules a later resume call; that call reads state 19, which
                        // leads to state 1.
                        Common.Sleep(ma.mostCurrent.activityBA, this, 100);
                        this.state = 19;
                        // wait for the sleep to resume this sub
                        return;
                    case 1:
                        // State 18 is the default, so a market value matching neither test ends
                        // the sub without any action.
                        this.state = 18;
                        if (ma._market.equals("bazaar")) {
                            this.state = 3;
                        } else {
                            if (ma._market.equals("myket")) {
                                this.state = 11;
                            }
                        }
                        break;
                    case 3:
                        this.state = 4;
                        this._chek = new ARIAlib();
                        break;
                    case 4:
                        this.state = 9;
                        // If the first store app is installed, an EDIT intent opens a collection
                        // URI in it; otherwise a toast is shown.
                        if (this._chek.isAppInstalled("com.farsitel.bazaar")) {
                            this.state = 6;
                        } else {
                            this.state = 8;
                        }
                        break;
                    case 6:
                        this.state = 9;
                        this._market2 = new IntentWrapper();
                        this._uri = "";
                        this._uri = "bazaar://collection?slug=by_author&aid=000000000000";
                        this._market2.Initialize("android.intent.action.EDIT", this._uri);
                        Common.StartActivity(ma.processBA, this._market2.getObject());
                        break;
                    case 8:
                        this.state = 9;
                        Common.ToastMessageShow(BA.ObjectToCharSequence("این قابلیت به نرم افزار «کافه بازار» نیاز دارد"), false);
                        break;
                    case 9:
                        this.state = 18;
                        break;
                    case 11:
                        this.state = 12;
                        this._chek = new ARIAlib();
                        break;
                    case 12:
                        this.state = 17;
                        if (this._chek.isAppInstalled("ir.mservices.market")) {
                            this.state = 14;
                        } else {
                            this.state = 16;
                        }
                        break;
                    case 14:
                        this.state = 17;
                        this._i = new IntentWrapper();
                        // Builds a developer page URI from this app's own package name.
                        this._i.Initialize("android.intent.action.VIEW", "myket://developer/" + B4AApplication.getPackageName());
                        Common.StartActivity(ma.processBA, this._i.getObject());
                        break;
                    case 16:
                        this.state = 17;
                        Common.ToastMessageShow(BA.ObjectToCharSequence("این قابلیت به نرم افزار «مایکت» نیاز دارد"), false);
                        break;
                    case 17:
                        this.state = 18;
                        break;
                    case 18:
                        // -1 makes the next loop turn return.
                        this.state = -1;
                        break;
                    case 19:
                        this.state = 1;
                        break;
                }
            }
        }
    }

    public static void _imgother_click() throws Exception {
        // Starts the state machine at state 0; it runs until the Sleep call gives control back.
        new ResumableSub_imgOther_Click(null).resume(processBA, null);
    }

    public static String _list4btn_click() throws Exception {
        _magh = 5;
        Common.StartActivity(processBA, mostCurrent._actfal.getObject());
        return "";
    }

    public static String _list5btn_click() throws Exception {
        _magh = 6;
        Common.StartActivity(processBA, mostCurrent._actfal.getObject());
        return "";
    }

    public static String _process_globals() throws Exception {
        // Creates the process-wide SQL and cursor objects and zeroes both counters;
        // _activity_create later opens _sql1.
        _sql1 = new SQL();
        _magh = 0;
        _cour = new SQL.CursorWrapper();
        _intchpap1 = 0;
        return "";
    }

    /**
     * Waits 100 ms after the click, then exits the application.
     */
    public static class ResumableSub_imgExit_Click extends BA.ResumableSub {
        ma parent;
        ConcreteViewWrapper _p = null;

        public ResumableSub_imgExit_Click(ma parent) {
            this.parent = parent;
        }

        @Override // anywheresoftware.b4a.BA.ResumableSub
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (this.state) {
                    case -1:
                        return;
                    case 0:
                        this.state = -1;
                        this._p = new ConcreteViewWrapper();
                        this._p.setObject((View) Common.Sender(ma.mostCurrent.activityBA));
                        // The resumed call finds state 1 and exits.
                        Common.Sleep(ma.mostCurrent.activityBA, this, 100);
                        this.state = 1;
                        // wait for the sleep to resume this sub
                        return;
                    case 1:
                        this.state = -1;
                        Common.ExitApplication();
                        Common.ExitApplication();
                        break;
                }
            }
        }
    }

    public static void _imgexit_click() throws Exception {
        new ResumableSub_imgExit_Click(null).resume(processBA, null);
    }

    /**
     * Same flow as the imgOther sub, but it opens this app's details or comment page in the store,
     * and it exits the application once any branch reaches state 18.
     */
    public static class ResumableSub_imgComent_Click extends BA.ResumableSub {
        ARIAlib _chek;
        ma parent;
        ConcreteViewWrapper _p = null;
        IntentWrapper _market2 = null;
        String _uri = "";

        public ResumableSub_imgComent_Click(ma parent) {
            this.parent = parent;
        }

        @Override // anywheresoftware.b4a.BA.ResumableSub
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (this.state) {
                    case -1:
                        return;
                    case 0:
                        this.state = 1;
                        this._p = new ConcreteViewWrapper();
                        this._p.setObject((View) Common.Sender(ma.mostCurrent.activityBA));
                        Common.Sleep(ma.mostCurrent.activityBA, this, 100);
                        this.state = 19;
                        // wait for the sleep to resume this sub
                        return;
                    case 1:
                        this.state = 18;
                        if (ma._market.equals("bazaar")) {
                            this.state = 3;
                        } else {
                            if (ma._market.equals("myket")) {
                                this.state = 11;
                            }
                        }
                        break;
                    case 3:
                        this.state = 4;
                        this._chek = new ARIAlib();
                        break;
                    case 4:
                        this.state = 9;
                        if (this._chek.isAppInstalled("com.farsitel.bazaar")) {
                            this.state = 6;
                        } else {
                            this.state = 8;
                        }
                        break;
                    case 6:
                        this.state = 9;
                        this._market2 = new IntentWrapper();
                        this._uri = "";
                        // The details URI is built from this app's package name.
                        this._uri = "bazaar://details?id=" + B4AApplication.getPackageName();
                        this._market2.Initialize("android.intent.action.EDIT", this._uri);
                        Common.StartActivity(ma.processBA, this._market2.getObject());
                        break;
                    case 8:
                        this.state = 9;
                        Common.ToastMessageShow(BA.ObjectToCharSequence("این قابلیت به نرم افزار «کافه بازار» نیاز دارد"), false);
                        break;
                    case 9:
                        this.state = 18;
                        break;
                    case 11:
                        this.state = 12;
                        this._chek = new ARIAlib();
                        break;
                    case 12:
                        this.state = 17;
                        if (this._chek.isAppInstalled("ir.mservices.market")) {
                            this.state = 14;
                        } else {
                            this.state = 16;
                        }
                        break;
                    case 14:
                        this.state = 17;
                        this._market2 = new IntentWrapper();
                        this._uri = "";
                        this._uri = "myket://comment?id=" + B4AApplication.getPackageName();
                        this._market2.Initialize("android.intent.action.VIEW", this._uri);
                        Common.StartActivity(ma.processBA, this._market2.getObject());
                        break;
                    case 16:
                        this.state = 17;
                        Common.ToastMessageShow(BA.ObjectToCharSequence("این قابلیت به نرم افزار «مایکت» نیاز دارد"), false);
                        break;
                    case 17:
                        this.state = 18;
                        break;
                    case 18:
                        // Every path, including a market value that matches neither branch, ends
                        // here and exits the application.
                        this.state = -1;
                        Common.ExitApplication();
                        break;
                    case 19:
                        this.state = 1;
                        break;
                }
            }
        }
    }

    public static void _imgcoment_click() throws Exception {
        new ResumableSub_imgComent_Click(null).resume(processBA, null);
    }

    public static String _webview1_pagefinished(String url) throws Exception {
        return "";
    }

    /**
     * Polls every 5 ms on the handler until the layout has a width, then runs afterFirstLayout
     * once.
     */
    static class WaitForLayout implements Runnable {
        @Override // java.lang.Runnable
        public void run() {
            // Stops when an earlier run already finished or no instance is current.
            if (ma.afterFirstLayout || ma.mostCurrent == null) {
                return;
            }
            if (ma.mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5L);
                return;
            }
            // Pins the layout params to the measured size before afterFirstLayout runs.
            ma.mostCurrent.layout.getLayoutParams().height = ma.mostCurrent.layout.getHeight();
            ma.mostCurrent.layout.getLayoutParams().width = ma.mostCurrent.layout.getWidth();
            ma.afterFirstLayout = true;
            ma.mostCurrent.afterFirstLayout();
        }
    }

    /**
     * One listener per menu item, carrying that item's lowercased event name.
     */
    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
        private final String eventName;

        public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
        }

        @Override // android.view.MenuItem.OnMenuItemClickListener
        public boolean onMenuItemClick(MenuItem item) {
            // Raises the name plus "_click" with the item title as sender, and always reports the
            // click as handled.
            ma.processBA.raiseEventFromUI(item.getTitle(), this.eventName + "_click");
            return true;
        }
    }

    /**
     * Raises activity_keypress either later on the handler through run or at once through
     * runDirectly, with the same result rules in both cases.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;

        @Override // java.lang.Runnable
        public void run() {
            runDirectly(this.kc);
        }

        public boolean runDirectly(int keyCode) {
            Boolean res = (Boolean) ma.processBA.raiseEvent2(ma.this._activity, false, "activity_keypress", false, keyCode);
            // Outcomes: true or null consume the key; false on back finishes the activity and
            // consumes the key; false on any other key returns false so the default handling
            // follows.
            if (res != null && !res) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    ma.this.finish();
                    return true;
                }
                return false;
            }
            return true;
        }
    }
}
