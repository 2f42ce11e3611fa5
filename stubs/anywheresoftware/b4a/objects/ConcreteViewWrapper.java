// A small stand-in for the B4A runtime class ConcreteViewWrapper, written from this app's calls:
// a wrapper of any view.
package anywheresoftware.b4a.objects;

import android.view.View;

public class ConcreteViewWrapper extends ViewWrapper<View> {
}
