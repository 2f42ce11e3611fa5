// A small stand-in for the B4A runtime class of this name, written from this app's calls: the
// fields the activities read when they build their options menu.
package anywheresoftware.b4a;

import android.graphics.drawable.Drawable;

public class B4AMenuItem {
    public CharSequence title;
    public Drawable drawable;
    public String eventName;
    public boolean addToBar;
}
