// A small stand-in for the B4A library class textsetting, written from this app's calls.
package com.persiancg.calculator;

import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.StringUtils;

public class textsetting {
    /**
     * Puts the text in the label at the given size, makes the label as tall as the text and the
     * scroll view's inner panel as tall as the label, so that the whole text scrolls.
     */
    public String _longtext(LabelWrapper label, String text, int size, ScrollViewWrapper scroll, int mode) {
        label.setText(text);
        label.setTextSize(size);
        int height = new StringUtils().MeasureMultilineTextHeight(label.getObject(), text);
        label.setHeight(height);
        scroll.getPanel().setHeight(height);
        return "";
    }
}
