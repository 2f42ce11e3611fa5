// A small stand-in for the B4A library class Reflection, written from this app's calls.
package anywheresoftware.b4a.agraham.reflection;

import android.app.Activity;

import anywheresoftware.b4a.BA;

public class Reflection {
    /** The activity shown now by the module that owns the BA. */
    public Activity GetActivity(BA ba) {
        return ba.activityShown();
    }

    /** Calls the static method of the named class whose parameter types are named in types. */
    public Object RunStaticMethod(String className, String method, Object[] args, String[] types) throws Exception {
        Class<?>[] classes = new Class<?>[types.length];
        for (int i = 0; i < types.length; i++) {
            classes[i] = Class.forName(types[i]);
        }
        return Class.forName(className).getMethod(method, classes).invoke(null, args);
    }
}
