// A small stand-in for the B4A runtime's compound button wrapper, written from this app's calls:
// check boxes and radio buttons raise eventname_checkedchange(checked).
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import anywheresoftware.b4a.BA;

public class CompoundButtonWrapper<T extends CompoundButton> extends TextViewWrapper<T> {
    @Override
    protected void innerInitialize(BA ba, String eventName) {
        super.innerInitialize(ba, eventName);
        boolean raise = ba.subExists(eventName + "_checkedchange");
        getObject().setOnCheckedChangeListener((v, checked) -> {
            // radio buttons of the same panel are one group: checking one unchecks the others
            for (int i = 0; checked && v instanceof RadioButton && i < ((ViewGroup) v.getParent()).getChildCount(); i++) {
                View other = ((ViewGroup) v.getParent()).getChildAt(i);
                if (other != v && other instanceof RadioButton) {
                    ((RadioButton) other).setChecked(false);
                }
            }
            if (raise) {
                ba.raiseEvent(v, eventName + "_checkedchange", checked);
            }
        });
    }

    public boolean getChecked() {
        return getObject().isChecked();
    }
}
