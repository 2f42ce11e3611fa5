// A small stand-in for the B4A runtime class RadioButtonWrapper, written from this app's calls.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.widget.RadioButton;

public class RadioButtonWrapper extends CompoundButtonWrapper<RadioButton> {
    @Override
    protected RadioButton newView(Context context) {
        return new RadioButton(context);
    }
}
