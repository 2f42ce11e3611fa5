package ir.bridelor.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
import android.widget.TextView;

import anywheresoftware.b4a.keywords.constants.Colors;

import org.junit.Test;

public class ReadingMenuTest extends AppTestBase {
    static final String MORE = "\u0628\u06cc\u0634\u062a\u0631"; // btnitem
    /** The label that the full-text view shows. */
    static TextView fullText(actsureh chapter) {
        return (TextView) chapter._sv2.getPanel().getObject().getChildAt(0);
    }

    static int background(android.view.View view) {
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    @Test
    public void nightColoursShowTheWholeTextInTheirColourOnBlack() {
        actsureh chapter = ChapterTest.openChapter(3);
        int[] colours = {Colors.Yellow, Colors.White, Colors.Green};
        for (int choice = 0; choice < 3; choice++) {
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
}
