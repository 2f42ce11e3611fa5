/*
 * Checks where the app's designer scripts put views by reading the left, top, width and height
 * held in each view's BALayout.LayoutParams. The helper centred compares a view's start edge with
 * the spot that centres it on a share of its parent's size. The helper load returns only the views
 * that one LoadLayout call added to a screen. One test opens two screens from the start screen and
 * checks their views. The other loads every layout into a single abute1 screen at a fixed 480 by
 * 800 dp configuration and checks one or two views of each.
 */
package ir.bridelor.com;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BALayout;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.annotation.Config;

public class LayoutsTest extends AppTestBase {
    /** Checks that the view's left (or top) is centred on that share of the parent's size. */
    static void centred(double share, int parentSize, View view, boolean top) {
        // The size comes from the same layout params as the position, so both sides of the check
        // use the values the script set.
        int size = top ? view.getLayoutParams().height : view.getLayoutParams().width;
        BALayout.LayoutParams place = (BALayout.LayoutParams) view.getLayoutParams();
        int at = top ? place.top : place.left;
        // size / 2 is integer division and the cast truncates what remains: share 0.5, parent 480
        // and size 301 give 240 - 150 = 90.
        assertEquals((int) (share * parentSize - size / 2), at);
    }

    @Test
    public void aboutAndOtherAppsOpenFromTheMenuWithTheirViewsInPlace() {
        ma menu = startApp();
        menu._btnaute.getObject().performClick();
        abute1 about = launchNext(abute1.class);
        centred(0.5, about.layout.getWidth(), about.layout.getChildAt(0), false); // label2
        menu._imageview8.getObject().performClick();
        apps others = launchNext(apps.class);
        // The apps layout's first child is a panel, so the button checks below measure shares of
        // the panel's size, not the layout's.
        ViewGroup panel = (ViewGroup) others.layout.getChildAt(0);
        assertEquals(others.layout.getWidth(), panel.getWidth());
        assertEquals(others.layout.getHeight(), panel.getHeight());
        centred(0.1, panel.getHeight(), panel.getChildAt(0), true); // button1
        centred(0.5, panel.getWidth(), panel.getChildAt(0), false);
        centred(1.0, panel.getHeight(), panel.getChildAt(9), true); // button10, on the bottom edge
    }

    /** Loads the layout into the screen as the activities do; returns its views on the screen. */
    static List<View> load(abute1 screen, String name) throws Exception {
        // Counting the children first makes the loop skip views left by earlier loads into the
        // same screen, so callers index from 0 within one layout.
        int before = screen.layout.getChildCount();
        screen._activity.LoadLayout(name, screen.activityBA);
        List<View> added = new ArrayList<>();
        for (int i = before; i < screen.layout.getChildCount(); i++) {
            added.add(screen.layout.getChildAt(i));
        }
        return added;
    }

    @Test
    @Config(qualifiers = "w480dp-h800dp")
    public void everyDesignerScriptPlacesTheViewsOfItsLayout() throws Exception {
        startApp();
        abute1 screen = launch(abute1.class, null);
        int w = screen.layout.getWidth();
        int h = screen.layout.getHeight();
        float density = screen.getResources().getDisplayMetrics().density;
        // This is the scale the scaling scripts apply: 30% of how far the layout's diagonal in dp
        // exceeds that of a 320 by 480 one. A 480 by 800 dp layout gives 932.95 / 576.89 = 1.617,
        // so rate is 1.185.
        double rate = 1 + 0.3 * (Math.hypot(w / density, h / density) / Math.hypot(320, 480) - 1);
        // the scripts that only scale
        View splash = load(screen, "splash").get(0);
        // dp is converted to whole pixels before scaling, and the product is truncated again; at
        // density 1 and rate 1.185, 320 becomes 379.
        assertEquals((int) ((int) (320 * density) * rate), splash.getLayoutParams().width);
        View scroll = load(screen, "sh2").get(0);
        assertEquals((int) ((int) (72 * density) * rate), ((BALayout.LayoutParams) scroll.getLayoutParams()).top);
        View label = load(screen, "actsureh").get(0);
        assertEquals((int) ((int) (280 * density) * rate), label.getLayoutParams().width);
        // LS_list has no general part: its views keep their size and are centred
        View list = load(screen, "list").get(2);
        // No rate factor applies here: the width stays at 300 dp converted to pixels.
        assertEquals((int) (300 * density), list.getLayoutParams().width);
        centred(0.5, w, list, false);
        // the others, at their script's places
        centred(0.5, w, load(screen, "ma").get(4), false); // imageview1
        centred(0.68, h, load(screen, "sh").get(8), true); // buttonfav
        centred(0.6, h, load(screen, "lists").get(1), true); // listview1
        centred(0.92, w, load(screen, "search").get(3), false); // button1
        centred(0.911, h, load(screen, "sitting").get(5), true); // bsave
        centred(0.5, w, load(screen, "abute").get(0), false); // label2
        assertEquals(h, load(screen, "appss").get(0).getLayoutParams().height); // panel1
        View menu = load(screen, "men").get(0);
        assertEquals((int) ((int) (200 * density) * rate), menu.getLayoutParams().width);
        centred(0.5, w, menu, false);
        View arsow = load(screen, "arsow").get(0);
        centred(0.5, w, arsow, false);
        centred(0.5, h, arsow, true);
        centred(0.5, w, load(screen, "lytchapters").get(0), false); // nam
    }
}
