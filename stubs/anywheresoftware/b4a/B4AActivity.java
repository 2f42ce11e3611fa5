// A small stand-in for the B4A runtime interface of this name, written from this app's calls.
package anywheresoftware.b4a;

public interface B4AActivity {
    void addMenuItem(B4AMenuItem item);
}
