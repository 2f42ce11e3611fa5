/*
 * Drives the app from its start screen, which startApp returns as an ma instance. The tests check
 * view placement and startup data, the screen and ma._magh value that each button leaves, the back
 * key's effect on the exit panel, and the process kill that follows the exit and store icons.
 * After a click, nextStarted reads the intent that was started, and advance moves time on before
 * the checks.
 */
package ir.bridelor.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Process;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import java.io.File;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

public class MenuTest extends AppTestBase {
    @Test
    public void appStartsAtTheMenuWithItsDatabase() {
        ma menu = startApp();
        int width = menu.layout.getWidth();
        int height = menu.layout.getHeight();
        assertTrue(width > 0 && height > 0);
        // LS_ma: the category images are centred, their centres at 22% ... 88% of the height
        assertEquals((int) (0.5 * width - menu._imageview1.getWidth() / 2), menu._imageview1.getLeft());
        assertEquals((int) (0.22 * height - menu._imageview1.getHeight() / 2), menu._imageview1.getTop());
        assertEquals((int) (0.88 * height - menu._imageview8.getHeight() / 2), menu._imageview8.getTop());
        assertEquals((int) (0.8 * width - menu._button4.getWidth() / 2), menu._button4.getLeft());
        assertEquals(width, menu._pnlexit.getWidth());
        // Startup leaves a file named m in the files directory and an initialized _sql1 whose
        // ChapterProperty table has rows.
        assertTrue(new File(RuntimeEnvironment.getApplication().getFilesDir(), "m").exists());
        assertTrue(ma._sql1.IsInitialized());
        assertTrue(ma._sql1.ExecQuery("SELECT * FROM ChapterProperty").getCount() > 0);
    }

    /**
     * Clicks the view, takes the next started intent and checks both its target class and the
     * static ma._magh the click left. A click that starts nothing makes the intent null, so the
     * check fails at getComponent.
     */
    private static void assertOpens(View button, Class<?> screen, int magh) {
        button.performClick();
        Intent intent = nextStarted();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        assertEquals(magh, ma._magh);
    }

    @Test
    public void eachMenuButtonStartsItsScreen() {
        ma menu = startApp();
        // The values do not follow view order: imageview6 sets 4 and imageview7 sets 3. Every
        // button that opens a screen other than actfal sets 1001.
        assertOpens(menu._imageview1.getObject(), actfal.class, 1);
        assertOpens(menu._imageview5.getObject(), actfal.class, 2);
        assertOpens(menu._imageview6.getObject(), actfal.class, 4);
        assertOpens(menu._imageview7.getObject(), actfal.class, 3);
        assertOpens(menu._list4btn.getObject(), actfal.class, 5);
        assertOpens(menu._list5btn.getObject(), actfal.class, 6);
        assertOpens(menu._button6favlist.getObject(), actfal.class, 5555);
        assertOpens(menu.layout.getChildAt(2), setin.class, 1001); // button7 has no field
        assertOpens(menu._button4.getObject(), sea.class, 1001);
        assertOpens(menu._btnaute.getObject(), abute1.class, 1001);
        assertOpens(menu._imageview8.getObject(), apps.class, 1001);
    }

    @Test
    public void backTogglesTheExitPanel() {
        ma menu = startApp();
        assertFalse(menu._pnlexit.getVisible());
        // onKeyDown is called directly on the instance instead of dispatching a key event, and
        // advance(10) follows each press before the panel's state is read.
        menu.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        advance(10);
        assertTrue(menu._pnlexit.getVisible());
        assertFalse(menu.isFinishing());
        menu.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        advance(10);
        assertFalse(menu._pnlexit.getVisible());
    }

    @Test
    public void exitIconEndsTheAppAfterItsSleep() {
        ma menu = startApp();
        menu._imgexit.getObject().performClick();
        // The kill falls between 50 and 110 ms after the click: it has not happened at 50 and has
        // happened by 110.
        advance(50);
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));
        advance(60);
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        assertTrue(menu.isFinishing());
    }

    @Test
    public void storeIconsNeedTheStoreApp() {
        ma menu = startApp();
        // imgother has no field: it stands in the exit panel after label2
        View imgother = ((ViewGroup) menu._imgexit.getObject().getParent()).getChildAt(1);
        imgother.performClick();
        advance(110);
        // Without the store package installed, the click starts nothing and shows a toast instead.
        assertNull(nextStarted());
        assertTrue(ShadowToast.getTextOfLatestToast().contains("بازار"));

        PackageInfo store = new PackageInfo();
        store.packageName = "com.farsitel.bazaar";
        // Registers a package of that name with the shadow package manager so the app finds the
        // store present.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(store);
        imgother.performClick();
        advance(110);
        Intent other = nextStarted();
        assertEquals("bazaar://collection?slug=by_author&aid=000000000000", other.getDataString());
        // This icon leaves the process running, unlike the comment icon below, which kills it
        // after starting its ACTION_EDIT intent.
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));

        menu._imgcoment.getObject().performClick();
        advance(110);
        Intent comment = nextStarted();
        assertEquals(Intent.ACTION_EDIT, comment.getAction());
        assertEquals("bazaar://details?id=ir.bridelor.com", comment.getDataString());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }
}
