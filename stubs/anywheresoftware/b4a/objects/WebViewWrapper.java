// A small stand-in for the B4A runtime class WebViewWrapper, written from this app's calls: the
// menu declares one that its layout does not hold.
package anywheresoftware.b4a.objects;

import android.webkit.WebView;

/**
 * Initialize throws here, as newView is not overridden; B4A's WebView makes a WebView.
 */
public class WebViewWrapper extends ViewWrapper<WebView> {
}
