// A small stand-in for the B4A runtime class ListViewWrapper, written from this app's calls: a
// list of one-line items, each with a value; a tap raises eventname_itemclick(position, value).
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;

import anywheresoftware.b4a.BA;

public class ListViewWrapper extends ViewWrapper<ListView> {
    private final ArrayList<Object> values = new ArrayList<>();
    private ArrayAdapter<CharSequence> items;

    @Override
    protected ListView newView(Context context) {
        ListView list = new ListView(context);
        items = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1);
        list.setAdapter(items);
        return list;
    }

    @Override
    protected void innerInitialize(BA ba, String eventName) {
        getObject().setOnItemClickListener((parent, view, position, id) ->
                ba.raiseEvent(getObject(), eventName + "_itemclick", position, values.get(position)));
    }

    public void AddSingleLine2(CharSequence text, Object value) {
        items.add(text);
        values.add(value);
    }

    public void Clear() {
        items.clear();
        values.clear();
    }
}
