// A small stand-in for the B4A library class BClipboard, written from this app's calls.
package b4a.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import anywheresoftware.b4a.BA;

public class BClipboard {
    private static ClipboardManager clipboard(BA ba) {
        return (ClipboardManager) ba.context.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    public static void clrText(BA ba) {
        clipboard(ba).clearPrimaryClip();
    }

    public static void setText(BA ba, String text) {
        clipboard(ba).setPrimaryClip(ClipData.newPlainText("", text));
    }
}
