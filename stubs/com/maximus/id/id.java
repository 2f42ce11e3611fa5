// A small stand-in for the B4A library class id, written from this app's calls: a modal list.
package com.maximus.id;

import android.app.AlertDialog;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.objects.collections.List;

public class id {
    /** Shows the items and returns the index of the one picked, or DialogResponse.CANCEL. */
    public static int InputList1(List items, CharSequence title, BA ba) {
        CharSequence[] names = new CharSequence[items.getSize()];
        for (int i = 0; i < names.length; i++) {
            names[i] = String.valueOf(items.Get(i));
        }
        return Msgbox.showAndWait(new AlertDialog.Builder(ba.activity).setTitle(title).setItems(names, Msgbox.ANSWER));
    }
}
