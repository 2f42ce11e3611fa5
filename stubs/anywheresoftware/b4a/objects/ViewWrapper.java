// A small stand-in for the B4A runtime class ViewWrapper, written from this app's calls: the base
// of the view wrappers. Sizes and places are pixels, read from the view's layout parameters.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
    public static int lastId;

    /** Makes the view and raises eventname_click on the module when it is clicked. */
    public void Initialize(BA ba, String eventName) {
        if (getObject() == null) {
            setObject(newView(ba.context));
        }
        getObject().setId(++lastId);
        innerInitialize(ba, eventName.toLowerCase(BA.cul));
    }

    protected T newView(Context context) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " makes no view of its own");
    }

    /**
     * B4A also raises eventname_longclick when such a sub exists; this stub wires only the click
     * event.
     */
    protected void innerInitialize(BA ba, String eventName) {
        if (ba.subExists(eventName + "_click")) {
            getObject().setOnClickListener(v -> ba.raiseEvent(v, eventName + "_click"));
        }
    }

    private ViewGroup.LayoutParams params() {
        ViewGroup.LayoutParams lp = getObject().getLayoutParams();
        if (lp == null) {
            lp = new BALayout.LayoutParams(0, 0, 0, 0);
            getObject().setLayoutParams(lp);
        }
        return lp;
    }

    public int getLeft() {
        return params() instanceof BALayout.LayoutParams ? ((BALayout.LayoutParams) params()).left : 0;
    }

    public void setLeft(int left) {
        ((BALayout.LayoutParams) params()).left = left;
        getObject().requestLayout();
    }

    public int getTop() {
        return params() instanceof BALayout.LayoutParams ? ((BALayout.LayoutParams) params()).top : 0;
    }

    public void setTop(int top) {
        ((BALayout.LayoutParams) params()).top = top;
        getObject().requestLayout();
    }

    public int getWidth() {
        return params().width >= 0 ? params().width : getObject().getWidth();
    }

    public void setWidth(int width) {
        params().width = width;
        getObject().requestLayout();
    }

    public int getHeight() {
        return params().height >= 0 ? params().height : getObject().getHeight();
    }

    public void setHeight(int height) {
        params().height = height;
        getObject().requestLayout();
    }

    public boolean getVisible() {
        return getObject().getVisibility() == View.VISIBLE;
    }

    public void setVisible(boolean visible) {
        getObject().setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setColor(int color) {
        getObject().setBackgroundColor(color);
    }

    public void setBackground(Drawable drawable) {
        getObject().setBackground(drawable);
    }

    public void SetBackgroundImageNew(Bitmap bitmap) {
        getObject().setBackground(new BitmapDrawable(getObject().getResources(), bitmap));
    }

    public void Invalidate() {
        getObject().invalidate();
    }

    /** Takes the view out of its parent. */
    public void RemoveView() {
        if (getObject().getParent() instanceof ViewGroup) {
            ((ViewGroup) getObject().getParent()).removeView(getObject());
        }
    }
}
