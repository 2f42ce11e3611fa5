// A small stand-in for the B4A library class ARIAlib, written from this app's calls.
package anywheresoftware.b4a.ariagplib;

import android.content.Intent;
import android.content.pm.PackageManager;

import anywheresoftware.b4a.BA;

public class ARIAlib {
    public boolean isAppInstalled(String packageName) {
        try {
            BA.applicationContext.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** A chooser that sends the text to the app the user picks. */
    public Intent ShareText(String text, String title) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, text);
        return Intent.createChooser(send, title);
    }
}
