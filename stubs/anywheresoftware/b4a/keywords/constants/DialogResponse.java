// A small stand-in for the B4A keyword class of this name, written from this app's calls: the
// answers of a modal dialog, as Android's DialogInterface numbers its buttons.
package anywheresoftware.b4a.keywords.constants;

public class DialogResponse {
    public static final int POSITIVE = -1;
    public static final int NEGATIVE = -2;
    public static final int CANCEL = -3;
}
