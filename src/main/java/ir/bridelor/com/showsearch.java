/*
 * Shows one chapter, picked by the chapter id in the sea module, as a virtual list of Arabic
 * verses with translations and as a scroll view holding all the Arabic text joined. It also plays
 * that chapter's audio, downloading and caching it when no local file exists. onCreate posts
 * WaitForLayout, which calls afterFirstLayout once the root view has a size. afterFirstLayout
 * raises the globals, activity_create and activity_resume events, which the runtime routes by name
 * to the underscore-prefixed static methods below. State is shared through static fields and
 * mostCurrent, and _globals must run before _activity_create because it creates the wrappers that
 * create then initializes.
 */
package ir.bridelor.com;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.MediaPlayerWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;

import com.maximus.id.id;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Implementing B4AActivity lets the runtime add menu items to this activity. Only one instance is
 * meant to be live: onCreate finishes a stale paused one, and mostCurrent points at the visible
 * one.
 */
public class showsearch extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause. Every event method below reaches its
	 * views through this field, and the delayed runnables compare against it to drop work meant
	 * for an instance that is no longer current.
	 */
	public static showsearch mostCurrent;
	/**
	 * Reset to false in each onCreate so a new instance waits for its own first layout;
	 * WaitForLayout sets it to true just before calling afterFirstLayout, which stops further
	 * polling.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create in this process has run, and passed to that event as
	 * its firsttime argument; later instances in the same process see false.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide context, built only by the first onCreate in the process and reused by every
	 * later instance; all events and hooks are raised through it.
	 */
	public static BA processBA;
	/**
	 * Per-instance context, created in afterFirstLayout. It stays null until then, and onResume
	 * relies on that to skip posting a resume during creation.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	/**
	 * With both flags false, onCreate removes the title bar and leaves the status bar.
	 */
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Holds an instance that paused without finishing. The next onCreate finishes it, so two
     * copies never stay alive, and the weak reference keeps it from holding a destroyed activity
     * in memory.
     */
    public static WeakReference<Activity> previousOne;

public static anywheresoftware.b4a.audio.MediaPlayerStreamWrapper _mp = null;
/**
 * Static, so the player and its tick timer outlive a single instance. Both are created in
 * _process_globals and initialized in _activity_create.
 */
public static MediaPlayerWrapper _p101 = null;
public static Timer _timer1 = null;
/**
 * Counters for the two auto-scroll timers: _inttimmov1 is the scroll offset of sv2 and _inttimmov2
 * the list item to jump to. Both are reset to 0 in _globals.
 */
public static float _inttimmov1 = 0f;
public static float _inttimmov2 = 0f;
public static float _intnight1 = 0f;
 
    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		mostCurrent = this;
 		// The first creation in the process builds processBA and loads its table of event methods
 		// from this class. It also records the display density, which later dip and percent sizes
 		// rely on.
 		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "ir.bridelor.com", "ir.bridelor.com.showsearch");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (showsearch).");
				p.finish();
			}
		}
        // The activity stays marked as paused until afterFirstLayout has raised activity_create
        // and is about to raise activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// requestFeature only works before setContentView, which is why the window flags are set
		// ahead of the layout being attached.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
		// Drops the shared link to the previous instance's context until afterFirstLayout installs
		// the new one.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // wl is posted with a 5 ms delay only when startFromActivity returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
    /**
     * Polls every 5 ms until the root layout has a non-zero width. It stops early if layout
     * already finished or no instance is current, for example after a pause.
     */
    static class WaitForLayout implements Runnable {
        public void run() {
            if (afterFirstLayout)
                return;
            if (mostCurrent == null)
                return;
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
            // Copies the measured size into the layout params so the root keeps a fixed size,
            // which the percent-of-screen sizes computed in activity_create depend on.
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }
	/**
	 * Builds the activity context and wrapper, runs the globals and create events, then resumes.
	 * It must run only once per instance, and only after the root layout has a size.
	 */
	private void afterFirstLayout() {
        // If another instance became current while this one waited for layout, this one does
        // nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "ir.bridelor.com", "ir.bridelor.com.showsearch");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering at 0 for the views this instance creates.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new anywheresoftware.b4a.objects.ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode, SHELL is raised only on the first creation, CREATE on every creation, and
        // the activity wrapper is then set up again for that mode.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "ir.bridelor.com.showsearch", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Order matters: process globals, then per-instance globals that create the wrappers, then
        // activity_create, which initializes and uses them.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (showsearch) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create runs app code, including a modal message box, so this checks again that
		// the instance is still current before marking it resumed.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (showsearch) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Asks for the options menu to be rebuilt so items added during activity_create appear.
        // The call goes through reflection and only runs on API 11 and later; any failure is just
        // printed.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
    @Override
    public void addMenuItem(B4AMenuItem item) {
        // The list is created on the first added item; until then onCreateOptionsMenu shows no
        // items.
        if (menuItems == null)
            menuItems = new ArrayList<B4AMenuItem>();
        menuItems.add(item);
    }
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when the app defines
            // activity_actionbarhomeclick. Reflection is used, and any exception is printed
            // without stopping the menu.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }        
        } catch (Exception e) {
			e.printStackTrace();
        }        
        // A hook that returns true takes over menu creation entirely.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
        // Returning false when no items were added means no menu is shown.
        if (menuItems == null)
			return false;
        for (final B4AMenuItem bmi : menuItems) {
            android.view.MenuItem mi = menu.add(bmi.title);
            if (bmi.drawable != null)
                mi.setIcon(bmi.drawable);            
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    // Items flagged addToBar go on the action bar when there is room; on older
                    // APIs they stay in the overflow menu.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
            // The event name is lowercased with BA.cul, so an item named Save raises save_click.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
        }
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The action bar home button is routed to activity_actionbarhomeclick.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    // Always returns true so the menu is shown; the hook may change the menu first.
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
       // The focus event is raised only when the app defines a handler for it.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
    /**
     * Raises the item's event name followed by _click, passing the item title as the sender, and
     * consumes the click.
     */
    private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
        private final String eventName;
        public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
        }
        @Override
        public boolean onMenuItemClick(android.view.MenuItem item) {
            processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
            return true;
        }
    }
    /**
     * Returns this class, for example as the job target in _buttonfav_click, so that _jobdone in
     * this class receives the download result.
     */
    public static Class<?> getObject() {
		return showsearch.class;
	}
    /**
     * Three-state caches: null until the first key event, then the result of subExists, so each
     * lookup happens once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // A hook that returns true consumes the key before any app handler sees it.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and later, Back is consumed at once and activity_keypress runs later
			// through the handler. Other keys run the handler directly and are consumed only when
			// it asks for that.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK && 
					android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	@Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// A null result or true from activity_keyup consumes the key; false passes it on to
			// the platform.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	/**
	 * Runs activity_keypress either posted, for Back, or directly. A null or true result consumes
	 * the key. A false result for Back finishes the activity, so a handler returning false on Back
	 * closes the screen. A false result for any other key is not consumed.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		@Override
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
            
		}
		
	}
    @Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent so later getIntent calls return the new one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // A null wrapper means afterFirstLayout never ran, so there is nothing to pause.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		// Closes any open message box before the pause event.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        // isFinishing is passed as UserClosed; it is true when the activity is closing rather than
        // being hidden.
        BA.LogInfo("** Activity (showsearch) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Clearing mostCurrent makes pending WaitForLayout and ResumeMessage runnables stop. An
        // instance that is only hidden is kept in previousOne so that a new instance can finish
        // it.
        mostCurrent = null;
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
    public void onDestroy() {
        super.onDestroy();
		// Clears the reference so the next onCreate does not try to finish this destroyed
		// instance.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }
	@Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // The resume event is posted rather than raised here, so it runs after onResume returns.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly and raises activity_resume only if that same instance is still
     * current when the message runs. A pause between the post and the run drops the event.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		@Override
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (showsearch) Resume **");
		    if (mostCurrent != null)
		        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The result goes to processBA first. The hook then receives the request and result codes,
		// but not the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises the globals event, which runs _globals to create this instance's wrapper objects.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        for (int i = 0; i < permissions.length; i++) {
            // One event is raised per permission, in request order.
            Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, o);
        }
    }
    /**
     * Runs initializeProcessGlobals on the app's main class through reflection. Any failure,
     * including a missing class or method, is rethrown unchecked and stops creation.
     */
    public static void initializeProcessGlobals() {
        try {
            // process globals are initialized by the main module
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
	}
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Settings list read from the file sitting: index 0 is the text size, index 1 a font asset name
 * without .ttf, and index 2 a translation colour name.
 */
public List _lz = null;
public flm.b4a.ultimatelistview.UltimateListViewWrapper _ulvsureh = null;
/**
 * Verse rows for the chapter joined with their translations. The row index equals the list item
 * value, and the content filler moves this shared cursor for each row it fills.
 */
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cursureh = null;
public anywheresoftware.b4a.keywords.constants.TypefaceWrapper _f2 = null;
public anywheresoftware.b4a.keywords.constants.TypefaceWrapper _fontfa = null;
public anywheresoftware.b4a.objects.StringUtils _su = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _curaudio = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spqari = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollview1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _arabic = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel1meno = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel2meno = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnfav = null;
public anywheresoftware.b4a.objects.ButtonWrapper _isfav = null;
/**
 * bc1 is the button background set whenever playback pauses, and bc2 the one set while playing;
 * both are loaded from assets in activity_create.
 */
public anywheresoftware.b4a.objects.drawable.BitmapDrawable _bc1 = null;
public anywheresoftware.b4a.objects.drawable.BitmapDrawable _bc2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _buttonfav = null;
public anywheresoftware.b4a.objects.SeekBarWrapper _seekbar1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _pausepanel = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelendtexttimer = null;
public anywheresoftware.b4a.objects.LabelWrapper _label3texttimer = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel2 = null;
public anywheresoftware.b4a.samples.httputils2.httpjob _htsound = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _c1 = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _c2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitpasound = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _sv2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lab1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lab2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lab = null;
/**
 * tmov1 is started by _btnitem1_click. timemov1 and timemov2 are set up by the speed menu and
 * raise tmov and tmov2; pause and resume turn only the latter two off.
 */
public anywheresoftware.b4a.objects.Timer _tmov1 = null;
public anywheresoftware.b4a.objects.Timer _timemov1 = null;
public anywheresoftware.b4a.objects.Timer _timemov2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btntrans1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btntrans2 = null;
public com.persiancg.calculator.textsetting _te1 = null;
public anywheresoftware.b4a.samples.httputils2.httputils2service _httputils2service = null;
public ir.bridelor.com.main _main = null;
public ir.bridelor.com.apps _apps = null;
public ir.bridelor.com.ma _ma = null;
public ir.bridelor.com.actfal _actfal = null;
public ir.bridelor.com.sea _sea = null;
public ir.bridelor.com.abute1 _abute1 = null;
public ir.bridelor.com.setin _setin = null;
public ir.bridelor.com.actsureh _actsureh = null;
public ir.bridelor.com.ni _ni = null;
public ir.bridelor.com.actchapters _actchapters = null;
public ir.bridelor.com.pushejsonservice _pushejsonservice = null;
public ir.bridelor.com.starter _starter = null;
/**
 * Builds the screen in order. It loads the play icons, adds the plugin view, shows a one-time tip,
 * loads layout sh, reads the chapter title, and creates the verse list. It then loads layout sh2,
 * joins all Arabic text into lab1 inside sv2, and registers one list item per verse with a height
 * measured in advance. Finally it places the list and sv2 in the same area.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._bc1.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(File.getDirAssets(),"iconplay1.png").getObject()));
mostCurrent._bc2.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(File.getDirAssets(),"iconplay2.png").getObject()));
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
// The static createAdView is found at runtime by class name and exact parameter types and given
// this activity plus bottom and center placement.
_r.RunStaticMethod("ir.adad.AdadB4APlugin","createAdView",new Object[]{_r.GetActivity(processBA),"bottom","center"},new String[]{"android.app.Activity","java.lang.String","java.lang.String"});
// Only the existence of the marker file matters. Choosing the second button writes an empty list
// to it, and from then on the tip is skipped.
if (File.Exists(File.getDirInternal(),"shoerroe")){
 }else {
int _m_ret = 0;
_m_ret = Common.Msgbox2(BA.ObjectToCharSequence(" در صورت به ریخنگی متن از قسمت تنظیمات فونت برنامه را عوض کنید"),BA.ObjectToCharSequence(""),"متوجه شدم","دیگه نشون نده","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
// CANCEL is the second button, "don't show again"
if (_m_ret==anywheresoftware.b4a.keywords.constants.DialogResponse.CANCEL) {
List _list = null;
_list = new List();
_list.Initialize();
File.WriteList(File.getDirInternal(),"shoerroe",_list);
 };
}
;
mostCurrent._activity.LoadLayout("sh",mostCurrent.activityBA);
// Ticks every 1000 ms once enabled, which only playback does, to refresh the seek bar and time
// labels.
_timer1.Initialize(processBA,"timer1",(long) (1000));
_p101.Initialize2(processBA,"sa");
mostCurrent._c1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// The chapter id comes from the sea module and is appended to the query. Row 0 is the chapter's
// row, and its Name fills both title labels.
mostCurrent._c1.setObject(mostCurrent._ma._sql1.ExecQuery("select * from ChapterProperty WHERE Id="+BA.NumberToString(mostCurrent._sea._intchapterid)));
mostCurrent._c1.setPosition((int) (0));
mostCurrent._label2.setText(BA.ObjectToCharSequence(mostCurrent._c1.GetString("Name")));
mostCurrent._lbltitpasound.setText(BA.ObjectToCharSequence(mostCurrent._c1.GetString("Name")));
// Created with zero sizes and added at 70 dip from the top with -1 filling width and height. The
// final bounds are set at the end of this method.
mostCurrent._ulvsureh.Initialize(mostCurrent.activityBA,(byte) (0),(int) (0),BA.NumberToString(0),"ulvSureh");
mostCurrent._ulvsureh.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._ulvsureh.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent(70),(int) (-1),(int) (-1));
// A fallback layout of 1270 dip; each verse later gets its own layout named layout1 followed by
// its row index.
mostCurrent._ulvsureh.AddLayout("layout1","ulvSureh_LayoutCreator","ulvSureh_ContentFiller",anywheresoftware.b4a.keywords.Common.DipToCurrent(1270),anywheresoftware.b4a.keywords.Common.True);
// The cursor stays open for the list filler callbacks, which read it again after a pause; it is
// closed when the screen closes.
mostCurrent._cursureh.setObject(mostCurrent._ma._sql1.ExecQuery("select * from Quran inner join fa_makarem on Quran.id = fa_makarem.ID  where Chapter = "+BA.NumberToString(mostCurrent._sea._intchapterid)));
mostCurrent._c1.setPosition((int) (0));
// c1 is only needed for the titles, so it is closed here; _cursureh stays open.
mostCurrent._c1.Close();
// The second layout is loaded after the list is added, so its views come later in the child order.
mostCurrent._activity.LoadLayout("sh2",mostCurrent.activityBA);
mostCurrent._lab1.Initialize(mostCurrent.activityBA,"");
mostCurrent._lab2.Initialize(mostCurrent.activityBA,"");
// g1 and tr are helper labels used only to measure each verse's Arabic and translation height.
// They are added at the top at 10 dip high.
anywheresoftware.b4a.objects.LabelWrapper _g1 = null;
_g1 = new anywheresoftware.b4a.objects.LabelWrapper();
_g1.Initialize(mostCurrent.activityBA,"");
_g1.setTextSize((float) (26));
_g1.setTypeface((android.graphics.Typeface)(mostCurrent._f2.getObject()));
_g1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._activity.AddView((android.view.View)(_g1.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent(10),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent(20),anywheresoftware.b4a.keywords.Common.DipToCurrent(10));
anywheresoftware.b4a.objects.LabelWrapper _tr = null;
_tr = new anywheresoftware.b4a.objects.LabelWrapper();
_tr.Initialize(mostCurrent.activityBA,"");
_tr.setTextSize((float) (24));
_tr.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_tr.setTypeface((android.graphics.Typeface)(mostCurrent._fontfa.getObject()));
mostCurrent._activity.AddView((android.view.View)(_tr.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent(10),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent(20),anywheresoftware.b4a.keywords.Common.DipToCurrent(10));
// Joins every verse's Arabic text into lab1 with a leading space before each. For rows a, b and c
// the text becomes " a b c". An empty chapter gives a limit of -1, so the loop body never runs.
int _i = 0;
{
final int step22 = 1;
final int limit22 = (int) (mostCurrent._cursureh.getRowCount()-1);
for (_i = (int) (0) ; (step22 > 0 && _i <= limit22) || (step22 < 0 && _i >= limit22); _i = ((int)(0 + _i + step22)) ) {
mostCurrent._cursureh.setPosition(_i);
mostCurrent._lab1.setText(BA.ObjectToCharSequence(mostCurrent._lab1.getText()+" "+mostCurrent._cursureh.GetString("Arabic")));
 }
};
mostCurrent._lab.Initialize(mostCurrent.activityBA,"");
// lab keeps a copy of the joined text, which the copy and share options in _btnitem_click read.
mostCurrent._lab.setText(BA.ObjectToCharSequence(mostCurrent._lab1.getText()));
mostCurrent._lab1.setTextSize((float) (24));
mostCurrent._lab1.setTypeface((android.graphics.Typeface)(mostCurrent._f2.getObject()));
// When the settings file exists, its size and font replace the defaults on g1, tr and lab1. The
// colour name at index 2 is matched against five names that map in order to blue, black, white,
// green and red; any other value leaves the colour unchanged.
if (File.Exists(File.getDirInternal(),"sitting")){
mostCurrent._lz = new List();
mostCurrent._lz = File.ReadList(File.getDirInternal(),"sitting");
_g1.setTextSize((float) (BA.ObjectToNumber(mostCurrent._lz.Get((int) (0)))));
_tr.setTextSize((float) (BA.ObjectToNumber(mostCurrent._lz.Get((int) (0)))));
mostCurrent._lab1.setTextSize((float) (BA.ObjectToNumber(mostCurrent._lz.Get((int) (0)))));
_g1.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(BA.ObjectToString(mostCurrent._lz.Get((int) (1)))+".ttf"));
_tr.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(BA.ObjectToString(mostCurrent._lz.Get((int) (1)))+".ttf"));
mostCurrent._lab1.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(BA.ObjectToString(mostCurrent._lz.Get((int) (1)))+".ttf"));
switch (BA.switchObjectToInt(mostCurrent._lz.Get((int) (2)),"آبی","مشکی","سفید","سبز","قرمز")) {
case 0:
_tr.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Blue);
 break;
case 1:
_tr.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 break;
case 2:
_tr.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 break;
case 3:
_tr.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Green);
 break;
case 4:
_tr.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
 break;
}
;
 };
// lab1 goes into sv2's panel at 85% of screen width and full screen height. te1._longtext then
// receives the label, its text, its size and the scroll view.
mostCurrent._sv2.getPanel().AddView((android.view.View)(mostCurrent._lab1.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (85),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._te1._longtext(mostCurrent._lab1,mostCurrent._lab1.getText(),(int) (mostCurrent._lab1.getTextSize()),mostCurrent._sv2,(int) (1));
// When ni._intn1 is 1 the night colours apply: white Arabic, green translation, black background.
if (ir.bridelor.com.ni._intn1==1) {
_g1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_tr.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Green);
mostCurrent._activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 };
// Measures each verse with the helper labels to set its list item height, with each part at least
// 30 dip. At density 2, where 30 dip is 60 px, Arabic measured at 100 px and translation at 40 px
// give 100, 60 and an item of 100 + 60 + 40 = 200 px. With soread1 present the item is 100 + 60 =
// 160 px.
int _x = 0;
{
final int step79 = 1;
final int limit79 = (int) (mostCurrent._cursureh.getRowCount()-1);
_x = (int) (0) ;
for (;(step79 > 0 && _x <= limit79) || (step79 < 0 && _x >= limit79) ;_x = ((int)(0 + _x + step79))  ) {
mostCurrent._cursureh.setPosition(_x);
_g1.setText(BA.ObjectToCharSequence(mostCurrent._cursureh.GetString("Arabic")));
_tr.setText(BA.ObjectToCharSequence(mostCurrent._cursureh.GetString("tr")));
int _arabicheight = 0;
_arabicheight = (int) (anywheresoftware.b4a.keywords.Common.Max(anywheresoftware.b4a.keywords.Common.DipToCurrent(30),mostCurrent._su.MeasureMultilineTextHeight((android.widget.TextView)(_g1.getObject()),BA.ObjectToCharSequence(_g1.getText()))));
int _translationheight = 0;
_translationheight = (int) (anywheresoftware.b4a.keywords.Common.Max(anywheresoftware.b4a.keywords.Common.DipToCurrent(30),mostCurrent._su.MeasureMultilineTextHeight((android.widget.TextView)(_tr.getObject()),BA.ObjectToCharSequence(_tr.getText()))));
// The soread1 marker file means translations are off. The item leaves room only for the Arabic,
// and the helper label's text is cleared.
if (File.Exists(File.getDirInternal(),"soread1")) {
mostCurrent._ulvsureh.AddLayout("layout1"+BA.NumberToString(_x),"ulvSureh_LayoutCreator","ulvSureh_ContentFiller",_arabicheight+anywheresoftware.b4a.keywords.Common.DipToCurrent(30),anywheresoftware.b4a.keywords.Common.True);
_tr.setVisible(anywheresoftware.b4a.keywords.Common.True);
_tr.setText(BA.ObjectToCharSequence(""));
 }else {
mostCurrent._ulvsureh.AddLayout("layout1"+BA.NumberToString(_x),"ulvSureh_LayoutCreator","ulvSureh_ContentFiller",_arabicheight+_translationheight+anywheresoftware.b4a.keywords.Common.DipToCurrent(20),anywheresoftware.b4a.keywords.Common.True);
 };
// The item value is the row index, which is what the content filler uses to position the cursor.
mostCurrent._ulvsureh.AddItem("layout1"+BA.NumberToString(_x),_x);
 }
};
mostCurrent._ulvsureh.FastScroller(anywheresoftware.b4a.keywords.Common.True);
// The list and sv2 end up in the same area: left 10%, top 15%, width 86% and height 78% of the
// screen. The later height call replaces the 80% one.
mostCurrent._ulvsureh.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (80),mostCurrent.activityBA));
mostCurrent._ulvsureh.setTop(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (15),mostCurrent.activityBA));
mostCurrent._ulvsureh.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (78),mostCurrent.activityBA));
mostCurrent._ulvsureh.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (86),mostCurrent.activityBA));
mostCurrent._ulvsureh.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA));
mostCurrent._sv2.setTop(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (15),mostCurrent.activityBA));
mostCurrent._sv2.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (78),mostCurrent.activityBA));
mostCurrent._sv2.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (86),mostCurrent.activityBA));
mostCurrent._sv2.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA));
mostCurrent._ulvsureh.FastScroller(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// The verse cursor stays open while the screen is only hidden, because the list's content filler
// reads it again after resume. It is closed only when the user closes the screen.
if (_userclosed) {
mostCurrent._cursureh.Close();
 };
mostCurrent._timemov1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._timemov2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _activity_resume() throws Exception{
// Auto scroll stays off after a resume; the user picks a speed again from the menu.
mostCurrent._timemov1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._timemov2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _b_click() throws Exception{
mostCurrent._activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.Blue);
return "";
}
public static String  _bl_click() throws Exception{
// Replaces the background colour with the sbc.jpg bitmap from assets.
mostCurrent._activity.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(File.getDirAssets(),"sbc.jpg").getObject()));
return "";
}
public static String  _btnchooicecolor_click() throws Exception{
// Swaps the second menu panel for the first.
mostCurrent._panel2meno.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel1meno.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static void  _btnfav_click() throws Exception{
// parent is passed as null; the sub reaches its views through the static mostCurrent.
ResumableSub_btnfav_Click rsub = new ResumableSub_btnfav_Click(null);
rsub.resume(processBA, null);
}
/**
 * State machine: the first resume call runs case 0 up to Sleep and returns. Sleep later calls
 * resume again with state 1, and setting state to -1 makes the loop return on the next pass.
 */
public static class ResumableSub_btnfav_Click extends BA.ResumableSub {
public ResumableSub_btnfav_Click(ir.bridelor.com.showsearch parent) {
this.parent = parent;
}
ir.bridelor.com.showsearch parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
showsearch.mostCurrent._btnfav.setVisible(anywheresoftware.b4a.keywords.Common.False);
// Sleep schedules this sub to resume after 5 ms. Returning here ends the current call, and the
// button is shown again in case 1.
anywheresoftware.b4a.keywords.Common.Sleep(showsearch.mostCurrent.activityBA,this,5);
this.state = 1;
return;
case 1:
this.state = -1;
showsearch.mostCurrent._btnfav.setVisible(anywheresoftware.b4a.keywords.Common.True);
break;
            }
        }
    }
}
public static void  _isfav_click() throws Exception{
ResumableSub_isfav_Click rsub = new ResumableSub_isfav_Click(null);
rsub.resume(processBA, null);
}
/**
 * Same two-step pattern with a 4 ms pause. After the pause it marks the chapter as a favourite by
 * setting Nozol to 2 and shows a toast.
 */
public static class ResumableSub_isfav_Click extends BA.ResumableSub {
public ResumableSub_isfav_Click(ir.bridelor.com.showsearch parent) {
this.parent = parent;
}
ir.bridelor.com.showsearch parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
showsearch.mostCurrent._isfav.setVisible(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.Sleep(showsearch.mostCurrent.activityBA,this,4);
this.state = 1;
return;
case 1:
this.state = -1;
showsearch.mostCurrent._isfav.setVisible(anywheresoftware.b4a.keywords.Common.True);
showsearch.mostCurrent._ma._sql1.ExecNonQuery("UPDATE ChapterProperty SET Nozol=2 WHERE Id="+BA.NumberToString(showsearch.mostCurrent._sea._intchapterid));
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("اضافه شد!"),anywheresoftware.b4a.keywords.Common.True);
break;
            }
        }
    }
}
/**
 * InputList1 returns the chosen index: 0 favourite, 1 night colours, 2 auto-scroll speed, 3 copy,
 * 4 share. Index 5 and any other value do nothing. The arrays start empty and are replaced before
 * use.
 */
public static String  _btnitem_click() throws Exception{
int _g = 0;
String[] _m = null;
_m = new String[0];
Arrays.fill(_m,"");
String[] _tm = null;
_tm = new String[0];
Arrays.fill(_tm,"");
String[] _vg = null;
_vg = new String[0];
Arrays.fill(_vg,"");
_m = new String[]{"اضافه کردن به لیست علاقمندی ها","حالت شب","حرکت خودکار متن","کپی متن","اشتراک گذاری متن","..."};
_g = id.InputList1(anywheresoftware.b4a.keywords.Common.ArrayToList(_m),"انتخاب کنید...",mostCurrent.activityBA);
if (_g==0) {
// Same favourite update as in the isfav sub: Nozol is set to 2 for the current chapter id.
mostCurrent._ma._sql1.ExecNonQuery("UPDATE ChapterProperty SET Nozol=2 WHERE Id="+BA.NumberToString(mostCurrent._sea._intchapterid));
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("اضافه شد!"),anywheresoftware.b4a.keywords.Common.True);
 };
// Night mode hides the list and shows sv2 on black. Colour index 0 gives yellow text and 1 gives
// white; any other index, including values outside the three options, takes the green branch.
if (_g==1) {
_tm = new String[]{"طلایی","سفید","سبز"};
int _g1 = 0;
_g1 = id.InputList1(anywheresoftware.b4a.keywords.Common.ArrayToList(_tm),"انتخاب رنگ برای حالت شب",mostCurrent.activityBA);
if (_g1==0) {
mostCurrent._ulvsureh.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._sv2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lab1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
mostCurrent._sv2.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 }else if(_g1==1) {
mostCurrent._ulvsureh.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._sv2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lab1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._sv2.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 }else {
mostCurrent._ulvsureh.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._sv2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lab1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Green);
mostCurrent._sv2.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 };
 }else if(_g==3) {
b4a.util.BClipboard _tx = null;
_tx = new b4a.util.BClipboard();
// The clipboard is cleared first, then filled with the full joined Arabic text kept in lab.
_tx.clrText(mostCurrent.activityBA);
_tx.setText(mostCurrent.activityBA,mostCurrent._lab.getText());
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("متن کپی شد"),anywheresoftware.b4a.keywords.Common.False);
 }else if(_g==4) {
anywheresoftware.b4a.ariagplib.ARIAlib _ar = null;
_ar = new anywheresoftware.b4a.ariagplib.ARIAlib();
// Starts the share intent built from the joined text with a chooser title.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,_ar.ShareText(mostCurrent._lab.getText(),"اشتراک گذاری با ..."));
 }else if(_g==2) {
_vg = new String[]{" سریع","متوسط","استاندارد","کند","..."};
int _g2 = 0;
_g2 = id.InputList1(anywheresoftware.b4a.keywords.Common.ArrayToList(_vg),"انتخاب سرعت ...",mostCurrent.activityBA);
if (_g2==0) {
mostCurrent._timemov1.Initialize(processBA,"tmov",(long) (20));
mostCurrent._timemov1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._timemov2.Initialize(processBA,"tmov2",(long) (1000));
mostCurrent._timemov2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else if(_g2==1) {
mostCurrent._timemov1.Initialize(processBA,"tmov",(long) (50));
mostCurrent._timemov1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._timemov2.Initialize(processBA,"tmov2",(long) (2000));
mostCurrent._timemov2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else if(_g2==2) {
mostCurrent._timemov1.Initialize(processBA,"tmov",(long) (70));
mostCurrent._timemov1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._timemov2.Initialize(processBA,"tmov2",(long) (2500));
mostCurrent._timemov2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else if(_g2==3) {
mostCurrent._timemov1.Initialize(processBA,"tmov",(long) (90));
mostCurrent._timemov1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._timemov2.Initialize(processBA,"tmov2",(long) (3000));
mostCurrent._timemov2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else if(_g2==4) {
mostCurrent._timemov1.Initialize(processBA,"tmov",(long) (120));
mostCurrent._timemov1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._timemov2.Initialize(processBA,"tmov2",(long) (3500));
mostCurrent._timemov2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
 };
return "";
}
public static String  _btnitem1_click() throws Exception{
// Each call switches between the list and the scroll view and restarts the tmov1 timer at 40 ms,
// raising tmov, which scrolls the full text.
if (mostCurrent._ulvsureh.getVisible()==anywheresoftware.b4a.keywords.Common.True) {
mostCurrent._ulvsureh.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._sv2.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._ulvsureh.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._sv2.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
mostCurrent._tmov1.Initialize(processBA,"tmov",(long) (40));
mostCurrent._tmov1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
// Whichever view is now visible, the background is set to black and the joined text to white.
mostCurrent._activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lab1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
return "";
}
/**
 * Shows the joined text instead of the list and swaps which of the two buttons is visible.
 */
public static String  _btntrans1_click() throws Exception{
mostCurrent._sv2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._ulvsureh.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btntrans1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btntrans2.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _btntrans2_click() throws Exception{
mostCurrent._sv2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._ulvsureh.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btntrans1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btntrans2.setVisible(anywheresoftware.b4a.keywords.Common.False);
// Returning to the list also sets page.png from assets as the background.
mostCurrent._activity.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(File.getDirAssets(),"page.png").getObject()));
return "";
}
public static String  _button1_click() throws Exception{
mostCurrent._panel2meno.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _buttonclo2_click() throws Exception{
mostCurrent._panel2meno.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _buttonclose_click() throws Exception{
mostCurrent._panel1meno.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Play and pause toggle for the chapter audio, or a download when no local copy exists. panel2
 * slides by 300 px for each change.
 */
public static String  _buttonfav_click() throws Exception{
anywheresoftware.b4a.objects.AnimationWrapper _an = null;
mostCurrent._panel2.setVisible(anywheresoftware.b4a.keywords.Common.True);
// The audio file name is the chapter id followed by mafatih.mp3 in the external storage root, for
// example 12mafatih.mp3, or in the internal folder where jobdone kept it when external storage failed.
String _dir = File.getDirRootExternal();
// External storage is checked first and the internal folder second; the second Exists call decides
// between playback and download.
if (!File.Exists(_dir,BA.NumberToString(mostCurrent._sea._intchapterid)+"mafatih.mp3")) {
_dir = File.getDirInternal();
 };
if (File.Exists(_dir,BA.NumberToString(mostCurrent._sea._intchapterid)+"mafatih.mp3")) {
// Pausing stops timer1, hides the seek bar and sets the bc1 icon. panel2 slides from 0 to -300 on
// the y axis over 2 s and is hidden right after the animation starts.
if (_p101.IsPlaying()) {
_timer1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_p101.Pause();
mostCurrent._seekbar1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._buttonfav.setBackground((android.graphics.drawable.Drawable)(mostCurrent._bc1.getObject()));
_an = new anywheresoftware.b4a.objects.AnimationWrapper();
_an.InitializeTranslate(mostCurrent.activityBA,"",(float) (0),(float) (0),(float) (0),(float) (-300));
_an.setDuration((long) (2000));
_an.setRepeatCount((int) (0));
_an.setRepeatMode(anywheresoftware.b4a.keywords.Common.Animation.REPEAT_REVERSE);
_an.Start((android.view.View)(mostCurrent._panel2.getObject()));
mostCurrent._panel2.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
// The file is loaded again before each play. timer1 is enabled and ticked once at once so the
// labels show the time without waiting a second. panel2 slides from -300 to 0 over 2.5 s.
_p101.Load(_dir,BA.NumberToString(mostCurrent._sea._intchapterid)+"mafatih.mp3");
_p101.Play();
mostCurrent._seekbar1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._label3texttimer.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._buttonfav.setBackground((android.graphics.drawable.Drawable)(mostCurrent._bc2.getObject()));
_timer1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_timer1_tick();
_an = new anywheresoftware.b4a.objects.AnimationWrapper();
_an.InitializeTranslate(mostCurrent.activityBA,"",(float) (0),(float) (-300),(float) (0),(float) (0));
_an.setDuration((long) (2500));
_an.setRepeatCount((int) (0));
_an.setRepeatMode(anywheresoftware.b4a.keywords.Common.Animation.REPEAT_REVERSE);
_an.Start((android.view.View)(mostCurrent._panel2.getObject()));
mostCurrent._panel2.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
 }else {
// The job is named downloadSound and targets this class, so _jobdone here handles it. The progress
// dialog stays up until _jobdone hides it.
mostCurrent._htsound._initialize(processBA,"downloadSound",getObject());
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("در حال دانلود ..."));
mostCurrent._ma._cour.setObject(mostCurrent._ma._sql1.ExecQuery("SELECT*FROM ChapterProperty WHERE Id="+BA.NumberToString(mostCurrent._sea._intchapterid)));
mostCurrent._ma._cour.setPosition((int) (0));
// The URL comes from the chapter's so column. Download2 sends the pairs name=sample and id=1 as
// query parameters.
mostCurrent._htsound._download2(mostCurrent._ma._cour.GetString("so"),new String[]{"name","sample","id","1"});
 };
return "";
}
/**
 * Rounds to whole seconds, then splits them into minutes and seconds. 125400 ms gives 125 s and
 * "2:05", while 59600 ms rounds to 60 s and "1:00". Minutes use at least one digit and seconds
 * exactly two.
 */
public static String  _converttotimeformat(int _milliseconds) throws Exception{
int _sec = 0;
_sec = (int) (anywheresoftware.b4a.keywords.Common.Round(_milliseconds/(double)1000));
int _min = 0;
_min = (int) (anywheresoftware.b4a.keywords.Common.Floor(_sec/(double)60));
_sec = (int) (_sec % 60);
return anywheresoftware.b4a.keywords.Common.NumberFormat(_min,(int) (1),(int) (0))+":"+anywheresoftware.b4a.keywords.Common.NumberFormat(_sec,(int) (2),(int) (0));
}
public static String  _g_click() throws Exception{
mostCurrent._activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.Green);
return "";
}
public static String  _globals() throws Exception{
// Creates every per-instance wrapper before activity_create initializes them. f2 and fontfa load
// the same font asset, and both counters and _intnight1 go back to 0.
mostCurrent._lz = new List();
mostCurrent._ulvsureh = new flm.b4a.ultimatelistview.UltimateListViewWrapper();
mostCurrent._cursureh = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._f2 = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
mostCurrent._f2.setObject(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("QuranTaha.ttf"));
mostCurrent._fontfa = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
mostCurrent._fontfa.setObject(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("QuranTaha.ttf"));
mostCurrent._su = new anywheresoftware.b4a.objects.StringUtils();
mostCurrent._curaudio = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._spqari = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._scrollview1 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._arabic = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._button1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._panel1meno = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel2meno = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._btnfav = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._isfav = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._bc1 = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
mostCurrent._bc2 = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
mostCurrent._buttonfav = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._seekbar1 = new anywheresoftware.b4a.objects.SeekBarWrapper();
mostCurrent._pausepanel = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._labelendtexttimer = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label3texttimer = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panel2 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._htsound = new anywheresoftware.b4a.samples.httputils2.httpjob();
mostCurrent._c1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._c2 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._lbltitpasound = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._sv2 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._lab1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lab2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lab = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._tmov1 = new anywheresoftware.b4a.objects.Timer();
mostCurrent._timemov1 = new anywheresoftware.b4a.objects.Timer();
mostCurrent._timemov2 = new anywheresoftware.b4a.objects.Timer();
_inttimmov1 = 0f;
_inttimmov2 = 0f;
_intnight1 = 0f;
mostCurrent._btntrans1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btntrans2 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._te1 = new com.persiancg.calculator.textsetting();
return "";
}
/**
 * Hides the progress dialog. For a successful downloadSound job it saves the file and toggles
 * playback the same way _buttonfav_click does. A failed job shows an error message box, and the
 * job is released in every case.
 */
public static String  _jobdone(anywheresoftware.b4a.samples.httputils2.httpjob _job) throws Exception{
anywheresoftware.b4a.objects.AnimationWrapper _an = null;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if (_job._success) {
if ((_job._jobname).equals("downloadSound")) {
File.OutputStreamWrapper _out = null;
_out = new File.OutputStreamWrapper();
try {
// The third argument, True, opens the output in append mode.
_out = File.OpenOutput(File.getDirRootExternal(),BA.NumberToString(mostCurrent._sea._intchapterid)+"mafatih.mp3",anywheresoftware.b4a.keywords.Common.True);
File.Copy2((java.io.InputStream) (_job._getinputstream().getObject()), (java.io.OutputStream)(_out.getObject()));
_out.Close();
if (_p101.IsPlaying()) {
_timer1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_p101.Pause();
mostCurrent._seekbar1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._buttonfav.setBackground((android.graphics.drawable.Drawable)(mostCurrent._bc1.getObject()));
_an = new anywheresoftware.b4a.objects.AnimationWrapper();
_an.InitializeTranslate(mostCurrent.activityBA,"",(float) (0),(float) (0),(float) (0),(float) (-300));
_an.setDuration((long) (2000));
_an.setRepeatCount((int) (0));
_an.setRepeatMode(anywheresoftware.b4a.keywords.Common.Animation.REPEAT_REVERSE);
_an.Start((android.view.View)(mostCurrent._panel2.getObject()));
mostCurrent._panel2.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
_p101.Load(File.getDirRootExternal(),BA.NumberToString(mostCurrent._sea._intchapterid)+"mafatih.mp3");
_p101.Play();
mostCurrent._seekbar1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._label3texttimer.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._buttonfav.setBackground((android.graphics.drawable.Drawable)(mostCurrent._bc2.getObject()));
_timer1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_timer1_tick();
_an = new anywheresoftware.b4a.objects.AnimationWrapper();
_an.InitializeTranslate(mostCurrent.activityBA,"",(float) (0),(float) (-300),(float) (0),(float) (0));
_an.setDuration((long) (2500));
_an.setRepeatCount((int) (0));
_an.setRepeatMode(anywheresoftware.b4a.keywords.Common.Animation.REPEAT_REVERSE);
_an.Start((android.view.View)(mostCurrent._panel2.getObject()));
mostCurrent._panel2.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
 } 
       catch (Exception e15) {
			// Recorded so that LastException, which is logged at the end of this branch, returns
			// this exception.
			processBA.setLastException(e15);
// A partly opened external output is closed before writing the same download into internal
// storage, where _buttonfav_click also looks for it.
if (_out.IsInitialized()) {
_out.Close();
 };
// external storage failed: keep the file in internal storage instead
_out = File.OpenOutput(File.getDirInternal(),BA.NumberToString(mostCurrent._sea._intchapterid)+"mafatih.mp3",anywheresoftware.b4a.keywords.Common.True);
File.Copy2((java.io.InputStream) (_job._getinputstream().getObject()), (java.io.OutputStream)(_out.getObject()));
_out.Close();
if (_p101.IsPlaying()) {
_timer1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_p101.Pause();
mostCurrent._seekbar1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._buttonfav.setBackground((android.graphics.drawable.Drawable)(mostCurrent._bc1.getObject()));
_an = new anywheresoftware.b4a.objects.AnimationWrapper();
_an.InitializeTranslate(mostCurrent.activityBA,"",(float) (0),(float) (0),(float) (0),(float) (-300));
_an.setDuration((long) (2000));
_an.setRepeatCount((int) (0));
_an.setRepeatMode(anywheresoftware.b4a.keywords.Common.Animation.REPEAT_REVERSE);
_an.Start((android.view.View)(mostCurrent._panel2.getObject()));
mostCurrent._panel2.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
// Plays from internal storage, since that is where this branch saved the file.
_p101.Load(File.getDirInternal(),BA.NumberToString(mostCurrent._sea._intchapterid)+"mafatih.mp3");
_p101.Play();
mostCurrent._seekbar1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._label3texttimer.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._buttonfav.setBackground((android.graphics.drawable.Drawable)(mostCurrent._bc2.getObject()));
_timer1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_timer1_tick();
_an = new anywheresoftware.b4a.objects.AnimationWrapper();
_an.InitializeTranslate(mostCurrent.activityBA,"",(float) (0),(float) (-300),(float) (0),(float) (0));
_an.setDuration((long) (2500));
_an.setRepeatCount((int) (0));
_an.setRepeatMode(anywheresoftware.b4a.keywords.Common.Animation.REPEAT_REVERSE);
_an.Start((android.view.View)(mostCurrent._panel2.getObject()));
mostCurrent._panel2.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
anywheresoftware.b4a.keywords.Common.LogImpl("72752596",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
 };
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence(" مشکل در اتصال به اینترنت "),BA.ObjectToCharSequence("خطا"),mostCurrent.activityBA);
 };
_job._release();
return "";
}
public static String  _looping_checkedchange(boolean _checked) throws Exception{
// Sets whether the player starts the same track again when it reaches the end.
_p101.setLooping(_checked);
return "";
}
public static String  _pausepanel_click() throws Exception{
// The pause panel behaves exactly like the play button.
_buttonfav_click();
return "";
}
public static String  _process_globals() throws Exception{
// Creates the static player, the stream player and the tick timer once, and they are shared by
// every instance.
_mp = new anywheresoftware.b4a.audio.MediaPlayerStreamWrapper();
_p101 = new MediaPlayerWrapper();
_timer1 = new anywheresoftware.b4a.objects.Timer();
return "";
}
public static String  _r_click() throws Exception{
mostCurrent._activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
return "";
}
/**
 * The seek bar is treated as 0 to 100 percent. Only changes made by the user seek: with a 200000
 * ms duration, the value 25 seeks to 50000 ms. A stopped player is started, and the labels are
 * refreshed at once.
 */
public static String  _seekbar1_valuechanged(int _value,boolean _userchanged) throws Exception{
if (_userchanged) {
_p101.setPosition((int) (_p101.getDuration()*(_value/(double)100)));
if (_p101.IsPlaying()==anywheresoftware.b4a.keywords.Common.False) {
_p101.Play();
 };
_timer1_tick();
 };
return "";
}
/**
 * Updates only while playing, so a paused player leaves the last values shown. 50000 of 200000 ms
 * gives 25, and the cast to int drops any fraction.
 */
public static String  _timer1_tick() throws Exception{
if (_p101.IsPlaying()) {
double _percent = 0;
_percent = _p101.getPosition()/(double)_p101.getDuration()*100;
mostCurrent._seekbar1.setValue((int) (_percent));
mostCurrent._label3texttimer.setText(BA.ObjectToCharSequence(" "+_converttotimeformat(_p101.getPosition())));
mostCurrent._label3texttimer.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Blue);
mostCurrent._labelendtexttimer.setText(BA.ObjectToCharSequence(" "+_converttotimeformat(_p101.getDuration())));
 };
return "";
}
public static String  _tmov_tick() throws Exception{
// Moves sv2 down 1 px per tick from the last offset. The counter is kept across timer restarts
// until _globals resets it.
_inttimmov1 = 1f+_inttimmov1;
mostCurrent._sv2.ScrollToNow((int) (_inttimmov1));
return "";
}
public static String  _tmov2_tick() throws Exception{
// Each tick jumps the list to the next item index, counted from 0 when the screen was created.
_inttimmov2 = 1f+_inttimmov2;
mostCurrent._ulvsureh.JumpTo((int) (_inttimmov2),anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Called by the list for each item that needs content, with the item value as index. The first
 * panel view is the Arabic label and the second the translation, in the order
 * _ulvsureh_layoutcreator adds them. The translation is placed below the Arabic at the measured
 * height.
 */
public static String  _ulvsureh_contentfiller(long _index,String _name,anywheresoftware.b4a.objects.PanelWrapper _panel,int _position) throws Exception{
mostCurrent._cursureh.setPosition((int) (_index));
anywheresoftware.b4a.objects.LabelWrapper _g1 = null;
_g1 = new anywheresoftware.b4a.objects.LabelWrapper();
_g1.setObject((android.widget.TextView)(_panel.GetView((int) (0)).getObject()));
_g1.setText(BA.ObjectToCharSequence(mostCurrent._cursureh.GetString("Arabic")));
int _arabicheight = 0;
_arabicheight = (int) (anywheresoftware.b4a.keywords.Common.Max(anywheresoftware.b4a.keywords.Common.DipToCurrent(30),mostCurrent._su.MeasureMultilineTextHeight((android.widget.TextView)(_g1.getObject()),BA.ObjectToCharSequence(_g1.getText()))));
_g1.setHeight(_arabicheight);
_g1.setTop((int) (0));
anywheresoftware.b4a.objects.LabelWrapper _tr = null;
_tr = new anywheresoftware.b4a.objects.LabelWrapper();
_tr.setObject((android.widget.TextView)(_panel.GetView((int) (1)).getObject()));
_tr.setText(BA.ObjectToCharSequence(mostCurrent._cursureh.GetString("tr")));
int _translationheight = 0;
_translationheight = (int) (anywheresoftware.b4a.keywords.Common.Max(anywheresoftware.b4a.keywords.Common.DipToCurrent(30),mostCurrent._su.MeasureMultilineTextHeight((android.widget.TextView)(_tr.getObject()),BA.ObjectToCharSequence(_tr.getText()))));
_tr.setHeight(_translationheight);
_tr.setTop(_arabicheight);
// A translation of "0" is shown as the 51.png image with no text.
if ((_tr.getText()).equals(BA.NumberToString(0))) {
_tr.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(File.getDirAssets(),"51.png").getObject()));
_tr.setText(BA.ObjectToCharSequence(""));
 };
// With translations off, the text is cleared while the label stays visible, matching the shorter
// item height from activity_create.
if (File.Exists(File.getDirInternal(),"soread1")) {
_tr.setVisible(anywheresoftware.b4a.keywords.Common.True);
_tr.setText(BA.ObjectToCharSequence(""));
 };
// Reads the chapter row on every fill and hides the play button when its btnvt column is "1".
mostCurrent._c2.setObject(mostCurrent._ma._sql1.ExecQuery("select * from ChapterProperty where id="+BA.NumberToString(mostCurrent._sea._intchapterid)));
mostCurrent._c2.setPosition((int) (0));
if (mostCurrent._c2.GetString("btnvt").equals(BA.NumberToString(1))) {
mostCurrent._buttonfav.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
mostCurrent._c2.Close();
return "";
}
public static String  _ulvsureh_itemclick(long _index,int _value,anywheresoftware.b4a.objects.PanelWrapper _panel) throws Exception{
return "";
}
/**
 * Creates the two labels for one list item, each at full panel height minus 20 dip width. The
 * content filler later sets their heights and top positions.
 */
public static String  _ulvsureh_layoutcreator(String _layoutname,anywheresoftware.b4a.objects.PanelWrapper _panel) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _g = null;
_g = new anywheresoftware.b4a.objects.LabelWrapper();
_g.Initialize(mostCurrent.activityBA,"");
_g.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
_g.setTypeface((android.graphics.Typeface)(mostCurrent._f2.getObject()));
_g.setTextSize((float) (22));
_g.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_panel.AddView((android.view.View)(_g.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent(10),(int) (0),_panel.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent(20),_panel.getHeight());
anywheresoftware.b4a.objects.LabelWrapper _tr = null;
_tr = new anywheresoftware.b4a.objects.LabelWrapper();
_tr.Initialize(mostCurrent.activityBA,"");
_tr.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
_tr.setTypeface((android.graphics.Typeface)(mostCurrent._fontfa.getObject()));
_tr.setTextSize((float) (20));
_tr.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Blue);
_panel.AddView((android.view.View)(_tr.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent(10),(int) (0),_panel.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent(20),_panel.getHeight());
// With the settings file, sizes are taken from index 0 minus 2 for Arabic and minus 5 for
// translation, so 24 becomes 22 and 19. The font from index 1 replaces both typefaces.
if (File.Exists(File.getDirInternal(),"sitting")){
mostCurrent._lz = new List();
mostCurrent._lz = File.ReadList(File.getDirInternal(),"sitting");
_g.setTextSize((float) (BA.ObjectToNumber(mostCurrent._lz.Get((int) (0)))-2));
_tr.setTextSize((float) (BA.ObjectToNumber(mostCurrent._lz.Get((int) (0)))-5));
_g.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(BA.ObjectToString(mostCurrent._lz.Get((int) (1)))+".ttf"));
_tr.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(BA.ObjectToString(mostCurrent._lz.Get((int) (1)))+".ttf"));
 };
if ((_tr.getText()).equals(BA.NumberToString(0))) {
_tr.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(File.getDirAssets(),"51.png").getObject()));
_tr.setText(BA.ObjectToCharSequence(""));
 };
if (File.Exists(File.getDirInternal(),"soread1")) {
_tr.setVisible(anywheresoftware.b4a.keywords.Common.True);
_tr.setText(BA.ObjectToCharSequence(""));
 };
return "";
}
public static String  _w_click() throws Exception{
// Sets a white background and overwrites matnew.txt with a one-item list holding 2, then redraws
// the activity.
mostCurrent._activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
List _data = null;
_data = new List();
_data.Initialize();
_data.Clear();
_data.Add((Object)(2));
File.WriteList(File.getDirInternal(),"matnew.txt",_data);
mostCurrent._activity.Invalidate();
return "";
}
public static String  _y_click() throws Exception{
mostCurrent._activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
return "";
}
}
