// A small stand-in for the B4A runtime class CheckBoxWrapper, written from this app's calls.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.widget.CheckBox;

public class CheckBoxWrapper extends CompoundButtonWrapper<CheckBox> {
    @Override
    protected CheckBox newView(Context context) {
        return new CheckBox(context);
    }
}
