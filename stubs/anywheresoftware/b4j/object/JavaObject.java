// A small stand-in for the B4A library class JavaObject, written from this app's calls.
package anywheresoftware.b4j.object;

import java.lang.reflect.Method;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class JavaObject extends AbsObjectWrapper<Object> {
    /** Wraps the activity shown now by the module that owns the BA. */
    public void InitializeContext(BA ba) {
        setObject(ba.activityShown());
    }

    /** Calls the wrapped object's public method of that name that takes these arguments. */
    public Object RunMethod(String name, Object[] args) throws Exception {
        // Matches name and count; JavaObject also checks types.
        for (Method m : getObject().getClass().getMethods()) {
            if (m.getName().equals(name) && m.getParameterCount() == args.length) {
                return m.invoke(getObject(), args);
            }
        }
        throw new NoSuchMethodException(name);
    }
}
