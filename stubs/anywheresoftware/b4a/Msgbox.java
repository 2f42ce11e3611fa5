// A small stand-in for the B4A runtime class Msgbox, written from this app's calls: it shows a
// dialog as a modal call, dispatching the main thread's messages until the dialog closes.
package anywheresoftware.b4a;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;

import java.lang.reflect.Method;

import anywheresoftware.b4a.keywords.constants.DialogResponse;

public class Msgbox {
    public static boolean isDismissing = false;
    private static AlertDialog current;
    private static int result;
    private static boolean closed;

    /** Records the button's answer; a list dialog answers with the index of the item. */
    public static final DialogInterface.OnClickListener ANSWER = (dialog, which) -> result = which;

    /** Shows the dialog and returns its answer when it closes (CANCEL when it is cancelled). */
    public static int showAndWait(AlertDialog.Builder builder) {
        result = DialogResponse.CANCEL;
        closed = false;
        AlertDialog dialog = builder.create();
        dialog.setOnDismissListener(d -> closed = true);
        current = dialog;
        dialog.show();
        try {
            Method next = MessageQueue.class.getDeclaredMethod("next");
            next.setAccessible(true);
            MessageQueue queue = Looper.myQueue();
            while (!closed) {
                Message msg = (Message) next.invoke(queue);
                if (msg == null) {
                    break;
                }
                msg.getTarget().dispatchMessage(msg);
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        } finally {
            current = null;
        }
        return result;
    }

    public static void dismiss(boolean onPause) {
        if (current != null) {
            isDismissing = true;
            current.dismiss();
        }
    }
}
