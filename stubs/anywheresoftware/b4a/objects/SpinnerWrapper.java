// A small stand-in for the B4A runtime class SpinnerWrapper, written from this app's calls: a
// drop-down list of strings.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import anywheresoftware.b4a.objects.collections.List;

/**
 * Unlike B4A's Spinner, which raises eventname_itemclick on a choice, this stub raises no item
 * event.
 */
public class SpinnerWrapper extends ViewWrapper<Spinner> {
    private ArrayAdapter<String> items;

    @Override
    protected Spinner newView(Context context) {
        Spinner spinner = new Spinner(context, Spinner.MODE_DROPDOWN);
        items = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item);
        items.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(items);
        return spinner;
    }

    public void AddAll(List list) {
        for (int i = 0; i < list.getSize(); i++) {
            items.add(String.valueOf(list.Get(i)));
        }
    }

    public int IndexOf(String value) {
        return items.getPosition(value);
    }

    public String getSelectedItem() {
        return (String) getObject().getSelectedItem();
    }

    public void setSelectedIndex(int index) {
        getObject().setSelection(index);
    }
}
