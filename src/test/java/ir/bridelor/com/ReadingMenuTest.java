/*
 * Tests the chapter screen's reading options. These are the MORE menu answered through dialogs,
 * the NIGHT button, the side favourite buttons, the colour and picture panels, and the switch
 * between the verse list _ulvsureh and the full text in _sv2. Chapters open through
 * ChapterTest.openChapter, or through SearchTest.openFound for the search's result screen. Dialog
 * answers are posted with answerNextDialog before the click that brings the dialog up, one per
 * dialog in the order the dialogs come. Lasting effects are read back from ma._sql1, the files
 * directory, the clipboard or the started intent.
 */
package ir.bridelor.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.widget.TextView;

import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;

import java.io.File;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class ReadingMenuTest extends AppTestBase {
    static final String NIGHT = "\u0634\u0628"; // btnitem1
    static final String CLOSE = "\u0628\u0633\u062a\u0646"; // buttonclose, buttonclo2
    static final String MORE = "\u0628\u06cc\u0634\u062a\u0631"; // btnitem
    /** The label that the full-text view shows. */
    static TextView fullText(actsureh chapter) {
        return (TextView) chapter._sv2.getPanel().getObject().getChildAt(0);
    }

    static int background(android.view.View view) {
        // Casts to ColorDrawable, so it works only while the background is a plain colour; once
        // the picture button has set a BitmapDrawable, it throws ClassCastException.
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    @Test
    public void nightColoursShowTheWholeTextInTheirColourOnBlack() {
        actsureh chapter = ChapterTest.openChapter(3);
        int[] colours = {Colors.Yellow, Colors.White, Colors.Green};
        for (int choice = 0; choice < 3; choice++) {
            // The first answer picks entry 1 of the MORE menu and the second picks the colour, so
            // choices 0, 1 and 2 must give Yellow, White and Green text.
            answerNextDialog(1);
            answerNextDialog(choice);
            byText(chapter.layout, MORE).performClick();
            assertTrue(chapter._sv2.getVisible());
            assertFalse(chapter._ulvsureh.getVisible());
            assertEquals(Colors.Black, background(chapter.layout));
            assertEquals(colours[choice], fullText(chapter).getCurrentTextColor());
            assertTrue(fullText(chapter).getText().toString().contains("\u0623\u064e\u0643\u0652\u0628\u064e\u0631\u064f"));
        }
    }

    static final String ADDED = "\u0627\u0636\u0627\u0641\u0647 \u0634\u062f!";

    static String[] favourites(ma menu) {
        // Opens the favourites list from the given instance and returns the titles that the
        // launched actfal list shows.
        menu._button6favlist.getObject().performClick();
        return items(launchNext(actfal.class)._listview1.getObject());
    }

    @Test
    public void menuAddsTheChapterToTheFavourites() {
        actsureh chapter = ChapterTest.openChapter(1);
        // Answer 0 on the MORE menu adds the chapter and brings up the ADDED toast.
        answerNextDialog(0);
        byText(chapter.layout, MORE).performClick();
        assertEquals(ADDED, ShadowToast.getTextOfLatestToast());
        // the search's result screen marks the chapter that the search opened
        showsearch found = SearchTest.openFound(3, DialogResponse.POSITIVE);
        answerNextDialog(0);
        byText(found.layout, MORE).performClick();
        // assertEquals on lists compares order as well, so the four titles must come in exactly
        // this sequence.
        assertEquals(Arrays.asList("\u062f\u0639\u0627\u06cc \u06cc\u06a9\u0645", "\u062f\u0639\u0627\u06cc \u062f\u0648\u0645",
                "\u062f\u0639\u0627\u06cc \u0633\u0648\u0645", "\u0646\u0645\u0627\u0632 \u0646\u0647\u0645"),
                Arrays.asList(favourites(ma.mostCurrent)));
    }

    @Test
    public void autoScrollMovesTheListAndTheTextUntilTheScreenPauses() {
        ChapterTest.openChapter(1);
        // openChapter(1) has already started the app; the static id is then set to 14, so the
        // screen built below opens chapter 14.
        actfal._intchapterid = 14;
        answerNextDialog(DialogResponse.POSITIVE);
        // The screen is built through an ActivityController rather than openChapter, so the test
        // can pause it later.
        ActivityController<actsureh> controller = Robolectric.buildActivity(actsureh.class).setup();
        advance(50);
        actsureh chapter = controller.get();
        answerNextDialog(2);
        answerNextDialog(0); // fast: the text a pixel each 20 ms, the list a verse each second
        byText(chapter.layout, MORE).performClick();
        // At one verse a second, 3500 ms allows three whole steps, which puts verse 3 at the top.
        advance(3500);
        assertEquals(3, chapter._ulvsureh.getObject().getFirstVisiblePosition());
        chapter._btntrans1.getObject().performClick(); // the full text comes up
        advance(200);
        // At a pixel every 20 ms, 200 ms allows about 10 pixels; the test only needs more than 0.
        int scrolled = chapter._sv2.getObject().getScrollY();
        assertTrue(scrolled > 0);
        // Pausing must stop the scrolling: after 2000 more ms the offset is unchanged.
        controller.pause();
        advance(2000);
        assertEquals(scrolled, chapter._sv2.getObject().getScrollY());
        assertEquals(3f, actsureh._inttimmov2, 0);
    }

    @Test
    public void copyAndShareTakeTheWholeText() {
        actsureh chapter = ChapterTest.openChapter(3);
        // The text that copy and share must both carry, read before either action runs.
        String whole = chapter._lab.getText();
        // Answer 3 copies to the clipboard; answer 4 below shares through a chooser whose
        // EXTRA_INTENT holds the send intent.
        answerNextDialog(3);
        byText(chapter.layout, MORE).performClick();
        ClipboardManager clipboard = (ClipboardManager) chapter.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(whole, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        answerNextDialog(4);
        byText(chapter.layout, MORE).performClick();
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(whole, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void sideButtonsMarkTheChapterAndChangeWhatTheyName() {
        actsureh chapter = ChapterTest.openChapter(1);
        // Each side button hides on click and is visible again by the wait that follows:
        // advance(4) for _isfav and advance(5) for _btnfav.
        chapter._isfav.getObject().performClick();
        assertFalse(chapter._isfav.getVisible());
        advance(4);
        assertTrue(chapter._isfav.getVisible());
        assertEquals(ADDED, ShadowToast.getTextOfLatestToast());
        // The mark is stored as a ChapterProperty row with Id 1 and Nozol 2;
        // cancelledMenuChangesNothing runs the same query and expects none.
        assertEquals(1, ma._sql1.ExecQuery("SELECT * FROM ChapterProperty WHERE Id = 1 AND Nozol = 2").getCount());
        chapter._btnfav.getObject().performClick();
        assertFalse(chapter._btnfav.getVisible());
        advance(5);
        assertTrue(chapter._btnfav.getVisible());

        chapter._button1.getObject().performClick();
        assertTrue(chapter._panel2meno.getVisible());
        byText(chapter._panel2meno.getObject(), "\u0631\u0646\u06af \u0632\u0645\u06cc\u0646\u0647").performClick(); // btnchooicecolor
        assertFalse(chapter._panel2meno.getVisible());
        assertTrue(chapter._panel1meno.getVisible());
        // names[i] and colours[i] pair each colour button's text with the background it must set.
        String[] names = {"\u0622\u0628\u06cc", "\u0642\u0631\u0645\u0632", "\u0633\u0628\u0632", "\u0632\u0631\u062f", "\u0633\u0641\u06cc\u062f"};
        int[] colours = {Colors.Blue, Colors.Red, Colors.Green, Colors.Yellow, Colors.White};
        for (int i = 0; i < names.length; i++) {
            byText(chapter._panel1meno.getObject(), names[i]).performClick();
            assertEquals(colours[i], background(chapter.layout));
        }
        assertTrue(new File(chapter.getFilesDir(), "matnew.txt").exists());
        // From here the background is a BitmapDrawable, so background() would throw; the later
        // checks use instanceof instead.
        byText(chapter._panel1meno.getObject(), "\u062a\u0635\u0648\u06cc\u0631").performClick(); // bl
        assertTrue(chapter.layout.getBackground() instanceof BitmapDrawable);
        // Both panels have a button with the CLOSE text, and passing the panel to byText picks the
        // one inside it.
        byText(chapter._panel1meno.getObject(), CLOSE).performClick();
        assertFalse(chapter._panel1meno.getVisible());
        chapter._button1.getObject().performClick();
        byText(chapter._panel2meno.getObject(), CLOSE).performClick();
        assertFalse(chapter._panel2meno.getVisible());

        chapter._btntrans1.getObject().performClick();
        assertTrue(chapter._sv2.getVisible() && chapter._btntrans2.getVisible());
        assertFalse(chapter._ulvsureh.getVisible() || chapter._btntrans1.getVisible());
        chapter._btntrans2.getObject().performClick();
        assertTrue(chapter._ulvsureh.getVisible() && chapter._btntrans1.getVisible());
        assertFalse(chapter._sv2.getVisible() || chapter._btntrans2.getVisible());
        // Switching between the list and the full text keeps the picture background chosen above.
        assertTrue(chapter.layout.getBackground() instanceof BitmapDrawable);
    }

    @Test
    public void nightButtonSwapsTheViewsAndScrollsTheText() {
        actsureh chapter = ChapterTest.openChapter(14);
        // NIGHT shows the full text directly, with no dialog answer posted.
        byText(chapter.layout, NIGHT).performClick();
        assertTrue(chapter._sv2.getVisible());
        assertEquals(Colors.Black, background(chapter.layout));
        assertEquals(Colors.White, fullText(chapter).getCurrentTextColor());
        // The full text then scrolls by itself: after 400 ms its offset is above 0.
        advance(400);
        assertTrue(chapter._sv2.getObject().getScrollY() > 0);
        // the search's result screen has the same button
        showsearch found = SearchTest.openFound(14, DialogResponse.POSITIVE);
        byText(found.layout, NIGHT).performClick();
        advance(400);
        assertTrue(found._sv2.getObject().getScrollY() > 0);
    }

    @Test
    public void cancelledMenuChangesNothing() {
        actsureh chapter = ChapterTest.openChapter(1);
        answerNextDialog(DialogResponse.CANCEL); // Back on the menu's list
        byText(chapter.layout, MORE).performClick();
        // Nothing was added: no toast was shown, the list stays in front, and no favourite row
        // exists.
        assertNull(ShadowToast.getTextOfLatestToast());
        assertTrue(chapter._ulvsureh.getVisible());
        assertEquals(0, ma._sql1.ExecQuery("SELECT * FROM ChapterProperty WHERE Id = 1 AND Nozol = 2").getCount());
    }
}
