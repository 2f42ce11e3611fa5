// A small stand-in for the B4A runtime class ServiceHelper, written from this app's calls.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
    public static class StarterHelper {
        /**
         * The app has no starter service to wait for, so the activity may go on to its first
         * layout at once: true.
         */
        public static boolean startFromActivity(BA ba, Runnable waitForLayout, boolean fromService) {
            return true;
        }
    }
}
