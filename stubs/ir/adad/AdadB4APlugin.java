// A stand-in for the ad network's plug-in, which the app calls by name: it shows no ad.
package ir.adad;

import android.app.Activity;

public class AdadB4APlugin {
    public static void createAdView(Activity activity, String vertical, String horizontal) {
    }
}
