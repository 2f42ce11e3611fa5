/*
 * Tests the settings screen setin, reached through child 2 of the ma layout. save sets the seek
 * bar, where progress 0 stands for size 10, and the colour spinner. It then presses the button
 * found by SAVE and expects the screen to finish. The saved values are read back from the file
 * named sitting, from a reopened setin and from a chapter opened afterwards.
 */
package ir.bridelor.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Test;

public class SettingsTest extends AppTestBase {
    static final String SAVE = "\u0630\u062e\u06cc\u0631\u0647"; // bsave
    static final String GREEN = "\u0633\u0628\u0632";

    static setin openSettings(ma menu) {
        menu.layout.getChildAt(2).performClick(); // button7 has no field
        return launchNext(setin.class);
    }

    static float size(TextView label) {
        // getTextSize is in pixels; dividing by scaledDensity gives sp, so the result compares
        // with the saved numbers.
        return label.getTextSize() / label.getResources().getDisplayMetrics().scaledDensity;
    }

    /** Picks the size and the colour in the settings and saves them. */
    static void save(ma menu, int size, int colour) {
        setin settings = openSettings(menu);
        // Progress is size - 10: size 30 sets progress 20, which the reopened screen shows again.
        settings._seekbar1.getObject().setProgress(size - 10);
        settings._spinner1.getObject().setSelection(colour);
        byText(settings.layout, SAVE).performClick();
        assertTrue(settings.isFinishing());
    }

    @Test
    public void savedSettingsAreWrittenAndShownAgain() throws Exception {
        ma menu = startApp();
        setin settings = openSettings(menu);
        // With nothing saved yet, the sample label shows 26 sp.
        assertEquals(26, size(settings._lbltext.getObject()), 0.01);
        save(menu, 30, 3);
        // Spinner index 3 is saved as GREEN, on the third of the file's three lines.
        assertEquals(Arrays.asList("30", "QuranTaha", GREEN),
                Files.readAllLines(new File(menu.getFilesDir(), "sitting").toPath()));
        settings = openSettings(menu);
        assertEquals(20, settings._seekbar1.getObject().getProgress());
        assertEquals(GREEN, settings._spinner1.getSelectedItem());
        assertEquals(30, size(settings._lbltext.getObject()), 0.01);
    }

    @Test
    public void aChapterOpenedAfterSavingUsesTheSizeAndTheColour() {
        ma menu = startApp();
        save(menu, 34, 4); // red
        menu._imageview1.getObject().performClick();
        launchNext(actfal.class)._listview1.getObject().performItemClick(null, 0, 0);
        answerNextDialog(DialogResponse.POSITIVE);
        actsureh chapter = launchNext(actsureh.class);
        ViewGroup first = ChapterTest.item(chapter._ulvsureh.getObject(), 0);
        // With 34 saved, the verse's two labels come out at 32 and 29 sp, two and five below the
        // saved size.
        assertEquals(32, size((TextView) first.getChildAt(0)), 0.01);
        assertEquals(29, size((TextView) first.getChildAt(1)), 0.01);
        assertEquals(Colors.Red, ChapterTest.translationTemplate(chapter).getCurrentTextColor());
    }
}
