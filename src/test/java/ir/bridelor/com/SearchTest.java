/*
 * Tests the search screen sea and its result screen showsearch. The helper search picks the text
 * or title mode by radio button, types the query, presses the button found by SEARCH and returns
 * the list's items, so each call repeats the whole round on the same screen. openFound sets the
 * static sea._intchapterid and posts the answer to the notice before it launches showsearch;
 * ReadingMenuTest also uses it.
 */
package ir.bridelor.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.ListView;

import anywheresoftware.b4a.keywords.constants.DialogResponse;

import java.io.File;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

public class SearchTest extends AppTestBase {
    static final String SEARCH = "\u062c\u0633\u062a\u062c\u0648"; // button1

    static String[] search(sea screen, boolean byText, String query) {
        (byText ? screen._rmatn : screen._rbtnonvan).getObject().performClick();
        screen._edittext1.getObject().setText(query);
        byText(screen.layout, SEARCH).performClick();
        return items(screen._listview1.getObject());
    }

    @Test
    public void searchByTitleOrTextListsTheChaptersAndOpensOne() {
        ma menu = startApp();
        menu._button4.getObject().performClick();
        sea screen = launchNext(sea.class);
        String prayer = "\u0646\u0645\u0627\u0632"; // in the titles of 9 and 10, in the text of 5 only
        assertEquals(2, search(screen, false, prayer).length);
        assertEquals("\u0646\u0645\u0627\u0632 \u062f\u0647\u0645", search(screen, false, prayer)[1]);
        assertEquals("\u0632\u06cc\u0627\u0631\u062a \u067e\u0646\u062c\u0645", String.join(",", search(screen, true, prayer)));
        assertEquals(1, search(screen, true, "\u0627\u0644\u0631\u0645\u0627\u0646").length); // a verse of 7
        // A query with no match leaves the list empty in both modes.
        assertEquals(0, search(screen, true, "qqq").length);
        assertEquals(0, search(screen, false, "qqq").length);
        assertEquals(0, search(screen, false, "'").length); // the query is a value, not SQL

        search(screen, true, prayer);
        // Item 0 of the text search is chapter 5, so the click sets the static id to 5 before the
        // notice appears.
        screen._listview1.getObject().performItemClick(null, 0, 0);
        assertEquals(5, sea._intchapterid);
        answerNextDialog(DialogResponse.POSITIVE);
        showsearch found = launchNext(showsearch.class);
        assertEquals("\u0632\u06cc\u0627\u0631\u062a \u067e\u0646\u062c\u0645", found._label2.getText());
        ListView verses = found._ulvsureh.getObject();
        // Chapter 5 has three verses; in each item, child 0 and child 1 are its two text views,
        // and only child 1 holds the query.
        assertEquals(3, verses.getCount());
        ViewGroup second = ChapterTest.item(verses, 1);
        assertTrue(ChapterTest.text(second.getChildAt(0)).startsWith("\u0623\u064e\u0634\u0652\u0647\u064e\u062f\u064f"));
        assertTrue(ChapterTest.text(second.getChildAt(1)).contains(prayer));
    }

    static showsearch openFound(int id, int noticeAnswer) {
        startApp();
        // This is set before the launch because the result screen takes its chapter from this
        // static field.
        sea._intchapterid = id;
        answerNextDialog(noticeAnswer);
        return launch(showsearch.class, null);
    }

    @Test
    public void dontShowAgainStopsTheFontNotice() {
        openFound(1, DialogResponse.CANCEL);
        // CANCEL on the notice leaves a file named shoerroe in the files directory.
        assertTrue(new File(RuntimeEnvironment.getApplication().getFilesDir(), "shoerroe").exists());
        launch(showsearch.class, null); // no answer is posted: a notice would not let the screen open
        // sea._intchapterid is still 1 from openFound, so the second screen shows the same
        // chapter.
        assertEquals("\u062f\u0639\u0627\u06cc \u06cc\u06a9\u0645", showsearch.mostCurrent._label2.getText());
    }

    @Test
    public void listStillFillsItsItemsAfterPauseAndResume() {
        startApp();
        sea._intchapterid = 14; // twelve verses: more than the screen shows
        answerNextDialog(DialogResponse.POSITIVE);
        ActivityController<showsearch> controller = Robolectric.buildActivity(showsearch.class).setup();
        advance(50);
        controller.pause().stop(); // as when the share chooser comes
        controller.restart().start().resume();
        advance(50);
        ListView verses = controller.get()._ulvsureh.getObject();
        // Index 11 is the twelfth and last verse; advance(50) runs before the row is read.
        verses.setSelection(11); // the reader scrolls down to the last verse
        advance(50);
        ViewGroup last = ChapterTest.item(verses, 11);
        assertTrue(ChapterTest.text(last.getChildAt(0)).startsWith("\u0633\u064f\u0628\u0652\u062d\u064e\u0627\u0646\u064e"));
    }
}
