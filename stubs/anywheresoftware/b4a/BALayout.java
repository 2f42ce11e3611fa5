// A small stand-in for the B4A runtime class BALayout, written from this app's calls: an absolute
// layout that places each child at its left, top, width and height in pixels.
package anywheresoftware.b4a;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.keywords.Common;

public class BALayout extends ViewGroup {
    public static class LayoutParams extends ViewGroup.LayoutParams {
        public int left;
        public int top;

        public LayoutParams(int left, int top, int width, int height) {
            super(width, height);
            this.left = left;
            this.top = top;
        }
    }

    public BALayout(Context context) {
        super(context);
    }

    /** The device's density, which Common.Density gives the app. */
    public static void setDeviceScale(float scale) {
        Common.Density = scale;
    }

    private int size(int wanted, int parentSize) {
        return wanted < 0 ? parentSize : wanted;
    }

    /** The size given, or the layout's own size where the parent sets none (as in a scroll view). */
    private int own(int measureSpec, int wanted) {
        return MeasureSpec.getMode(measureSpec) == MeasureSpec.UNSPECIFIED && wanted >= 0 ? wanted
                : MeasureSpec.getSize(measureSpec);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = own(widthMeasureSpec, getLayoutParams() == null ? -1 : getLayoutParams().width);
        int h = own(heightMeasureSpec, getLayoutParams() == null ? -1 : getLayoutParams().height);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            ViewGroup.LayoutParams lp = child.getLayoutParams();
            child.measure(MeasureSpec.makeMeasureSpec(size(lp.width, w), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(size(lp.height, h), MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int left = 0;
            int top = 0;
            if (child.getLayoutParams() instanceof LayoutParams) {
                left = ((LayoutParams) child.getLayoutParams()).left;
                top = ((LayoutParams) child.getLayoutParams()).top;
            }
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
    }
}
