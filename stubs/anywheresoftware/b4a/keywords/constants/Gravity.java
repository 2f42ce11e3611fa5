// A small stand-in for the B4A keyword class of this name, written from this app's calls.
package anywheresoftware.b4a.keywords.constants;

public class Gravity {
    public static final int CENTER = android.view.Gravity.CENTER;
    public static final int RIGHT = android.view.Gravity.RIGHT;
}
