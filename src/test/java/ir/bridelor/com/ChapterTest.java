/*
 * Tests the category and favourites lists, the chapter screen's verses, translations and full
 * text, the font notice and the saved text settings. It drives the app's real activities and
 * layouts through AppTestBase, and checks counts and texts against the app's bundled data. Its
 * helpers openChapter, item, text, saveSettings and translationTemplate are shared with AudioTest.
 * Each openChapter starts the menu first, because the chapter screen uses the app's database
 * opened on that path.
 */
package ir.bridelor.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class ChapterTest extends AppTestBase {
    static final String NOTICE_OK = "\u0645\u062a\u0648\u062c\u0647 \u0634\u062f\u0645";

    /** Opens chapter id as its list does, answering the font notice with "I understood". */
    static actsureh openChapter(int id) {
        startApp();
        // The chapter screen takes its chapter from this static, as the favourites test shows when
        // a click sets it to 9.
        actfal._intchapterid = id;
        // Posted before launch because the notice's own dialog loop is what runs the answer.
        answerNextDialog(DialogResponse.POSITIVE);
        return launch(actsureh.class, null);
    }

    static ViewGroup item(ListView list, int position) {
        // The list has children only for rows on screen, so the position is offset by the first
        // visible row. A row that is off screen gives null or another row.
        return (ViewGroup) list.getChildAt(position - list.getFirstVisiblePosition());
    }

    static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    @Test
    public void categoriesAndFavouritesListTheirChaptersAndOpenOne() {
        ma menu = startApp();
        menu._imageview1.getObject().performClick();
        ListView chapters = launchNext(actfal.class)._listview1.getObject();
        // The category list shows three chapters, and its second item is checked by its title.
        assertEquals(3, chapters.getCount());
        assertEquals("\u062f\u0639\u0627\u06cc \u062f\u0648\u0645", chapters.getItemAtPosition(1).toString());

        menu._button6favlist.getObject().performClick();
        ListView favourites = launchNext(actfal.class)._listview1.getObject();
        assertEquals(2, favourites.getCount());
        assertEquals("\u0646\u0645\u0627\u0632 \u0646\u0647\u0645", favourites.getItemAtPosition(1).toString());
        // Clicking position 1 leads to chapter id 9, so list positions are not chapter ids.
        favourites.performItemClick(null, 1, 1);
        assertEquals(9, actfal._intchapterid);
        answerNextDialog(DialogResponse.POSITIVE);
        actsureh chapter = launchNext(actsureh.class);
        assertEquals("\u0646\u0645\u0627\u0632 \u0646\u0647\u0645", chapter._label2.getText());
    }

    @Test
    public void chapterShowsItsVersesTranslationsAndWholeText() {
        actsureh chapter = openChapter(3);
        assertEquals("\u062f\u0639\u0627\u06cc \u0633\u0648\u0645", chapter._label2.getText());
        assertEquals(chapter._label2.getText(), chapter._lbltitpasound.getText());
        ListView verses = chapter._ulvsureh.getObject();
        assertEquals(3, verses.getCount());
        ViewGroup first = item(verses, 0);
        assertTrue(text(first.getChildAt(0)).startsWith("\u0633\u064f\u0628\u0652\u062d\u064e\u0627\u0646\u064e"));
        assertEquals("\u067e\u0627\u06a9 \u0627\u0633\u062a \u062e\u062f\u0627 \u0648 \u0633\u062a\u0627\u06cc\u0634 \u0627\u0648 \u0631\u0627",
                text(first.getChildAt(1)));
        // The translation starts exactly where the verse ends, because its top equals the verse's
        // height.
        assertEquals(first.getChildAt(0).getHeight(), first.getChildAt(1).getTop());
        // the second verse's translation is 0: the image 51.png stands in its place
        View zero = item(verses, 1).getChildAt(1);
        // An empty text with a bitmap background marks the zero translation, and the first verse,
        // which has a translation, has no such background.
        assertEquals("", text(zero));
        assertTrue(zero.getBackground() instanceof BitmapDrawable);
        assertFalse(item(verses, 0).getChildAt(1).getBackground() instanceof BitmapDrawable);
        // the whole text, for the full-text view
        String whole = chapter._lab.getText();
        assertTrue(whole.contains("\u0644\u064e\u0627 \u0625\u0650\u0644\u064e\u0647\u064e") && whole.contains("\u0623\u064e\u0643\u0652\u0628\u064e\u0631\u064f"));
        assertTrue(chapter._buttonfav.getVisible());
    }

    @Test
    public void chapterWithoutAudioHidesTheAudioButton() {
        actsureh chapter = openChapter(5);
        assertFalse(chapter._buttonfav.getVisible());
    }

    @Test
    public void fontNoticeStopsOnlyAfterDontShowAgain() {
        openChapter(1);
        // This file in the app's files directory records the user's choice not to be shown the
        // notice again.
        File marker = new File(RuntimeEnvironment.getApplication().getFilesDir(), "shoerroe");
        assertFalse(marker.exists());
        // Answering CANCEL is the choice that writes the marker, while POSITIVE in the first
        // openChapter wrote nothing.
        answerNextDialog(DialogResponse.CANCEL);
        launch(actsureh.class, null);
        assertTrue(marker.exists());
        launch(actsureh.class, null); // no dialog comes: no answer is posted and the screen opens
        assertEquals("\u062f\u0639\u0627\u06cc \u06cc\u06a9\u0645", actsureh.mostCurrent._label2.getText());
    }

    static void saveSettings(String size, String colour) throws IOException {
        // The settings file holds three lines: text size, font name and colour name.
        Files.write(new File(RuntimeEnvironment.getApplication().getFilesDir(), "sitting").toPath(),
                Arrays.asList(size, "QuranTaha", colour));
    }

    /** The label that measures the translations, which takes the saved colour. */
    static TextView translationTemplate(actsureh chapter) {
        return (TextView) chapter.layout.getChildAt(chapter.layout.getChildCount() - 1); // added last
    }

    @Test
    public void savedSettingsSetTheTextSizesAndTheTranslationColour() throws IOException {
        saveSettings("30", "\u0633\u0628\u0632"); // green
        actsureh chapter = openChapter(3);
        float density = chapter.getResources().getDisplayMetrics().scaledDensity;
        ViewGroup first = item(chapter._ulvsureh.getObject(), 0);
        // A saved size of 30 gives the verse 28 sp and the translation 25 sp. Dividing the pixel
        // size by scaledDensity turns pixels back into sp.
        assertEquals(28, ((TextView) first.getChildAt(0)).getTextSize() / density, 0.01);
        assertEquals(25, ((TextView) first.getChildAt(1)).getTextSize() / density, 0.01);
        assertEquals(Colors.Green, translationTemplate(chapter).getCurrentTextColor());
        // the full text's label is as tall as its text needs at the saved size
        TextView whole = chapter._lab1.getObject();
        // Measuring at the label's exact width with an unbounded height gives the height its text
        // needs.
        whole.measure(View.MeasureSpec.makeMeasureSpec(chapter._lab1.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.UNSPECIFIED);
        assertEquals(whole.getMeasuredHeight(), chapter._lab1.getHeight());

        saveSettings("30", "\u0628\u0646\u0641\u0634"); // violet: not one of the five
        chapter = openChapter(3);
        // An unknown colour name leaves the template at a fresh TextView's default colour.
        assertEquals(new TextView(chapter).getCurrentTextColor(), translationTemplate(chapter).getCurrentTextColor());
    }
}
