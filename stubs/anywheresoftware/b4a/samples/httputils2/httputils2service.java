// A small stand-in for the B4A library service of this name, written from this app's calls: the
// activities declare it as a field type; the downloads themselves run in httpjob.
package anywheresoftware.b4a.samples.httputils2;

public class httputils2service {
}
