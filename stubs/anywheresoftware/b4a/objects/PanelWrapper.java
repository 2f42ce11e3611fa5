// A small stand-in for the B4A runtime class PanelWrapper, written from this app's calls: a panel
// is an absolute layout that holds other views.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.View;
import android.view.animation.AlphaAnimation;

import anywheresoftware.b4a.BALayout;

public class PanelWrapper extends ViewWrapper<BALayout> {
    @Override
    protected BALayout newView(Context context) {
        return new BALayout(context);
    }

    public void AddView(View view, int left, int top, int width, int height) {
        getObject().addView(view, new BALayout.LayoutParams(left, top, width, height));
    }

    public ConcreteViewWrapper GetView(int index) {
        ConcreteViewWrapper view = new ConcreteViewWrapper();
        view.setObject(getObject().getChildAt(index));
        return view;
    }

    /** Shows or hides the panel with a fade of the given milliseconds. */
    public void SetVisibleAnimated(int duration, boolean visible) {
        AlphaAnimation fade = visible ? new AlphaAnimation(0, 1) : new AlphaAnimation(1, 0);
        fade.setDuration(duration);
        setVisible(visible);
        getObject().startAnimation(fade);
    }
}
