// A small stand-in for the B4A library class RichStringBuilder, written from this app's calls.
package anywheresoftware.b4a.agraham.richstring;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import anywheresoftware.b4a.AbsObjectWrapper;

public class RichStringBuilder {
    public static class RichString extends AbsObjectWrapper<SpannableStringBuilder> {
        public void Initialize(CharSequence text) {
            setObject(new SpannableStringBuilder(text));
        }

        /** Colours the text between each pair of markers and takes the markers out. */
        public void Color2(int color, String marker) {
            SpannableStringBuilder text = getObject();
            for (int start = text.toString().indexOf(marker); start >= 0; start = text.toString().indexOf(marker, start)) {
                int end = text.toString().indexOf(marker, start + marker.length());
                if (end < 0) {
                    break;
                }
                text.delete(end, end + marker.length());
                text.delete(start, start + marker.length());
                end -= marker.length();
                text.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                start = end;
            }
        }
    }
}
