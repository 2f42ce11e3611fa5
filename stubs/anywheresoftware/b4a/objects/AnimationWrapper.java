// A small stand-in for the B4A runtime class AnimationWrapper, written from this app's calls.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class AnimationWrapper extends AbsObjectWrapper<Animation> {
    public static final int REPEAT_REVERSE = Animation.REVERSE;

    /** A move from (fromX, fromY) to (toX, toY) pixels away from the view's place. */
    public void InitializeTranslate(BA ba, String eventName, float fromX, float fromY, float toX, float toY) {
        // Ignores eventName, so no AnimationEnd event follows, unlike B4A's Animation.
        setObject(new TranslateAnimation(fromX, toX, fromY, toY));
    }

    public void setDuration(long duration) {
        getObject().setDuration(duration);
    }

    public void setRepeatCount(int count) {
        getObject().setRepeatCount(count);
    }

    public void setRepeatMode(int mode) {
        getObject().setRepeatMode(mode);
    }

    public void Start(View view) {
        view.startAnimation(getObject());
    }
}
