// A small stand-in for the B4A library class UltimateListViewWrapper, written from this app's
// calls: a list whose items are panels of named layouts. For each new item panel it raises the
// layout's creator sub (layout name, panel), then its filler sub (item id, layout name, panel,
// position).
package flm.b4a.ultimatelistview;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.HashMap;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

public class UltimateListViewWrapper extends ViewWrapper<ListView> {
    private BA ba;
    private final HashMap<String, Object[]> layouts = new HashMap<>();
    private final ArrayList<String> itemLayouts = new ArrayList<>();
    private final ArrayList<Long> itemIds = new ArrayList<>();
    private final BaseAdapter adapter = new BaseAdapter() {
        @Override
        public int getCount() {
            return itemIds.size();
        }

        @Override
        public Object getItem(int position) {
            return itemIds.get(position);
        }

        @Override
        public long getItemId(int position) {
            return itemIds.get(position);
        }

        @Override
        public int getItemViewType(int position) {
            return IGNORE_ITEM_VIEW_TYPE;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // convertView is never reused, so the creator sub runs whenever an item is shown,
            // unlike UltimateListView, which reuses panels.
            String name = itemLayouts.get(position);
            Object[] layout = layouts.get(name);
            PanelWrapper panel = new PanelWrapper();
            panel.setObject(new BALayout(ba.context));
            panel.getObject().setLayoutParams(new AbsListView.LayoutParams(getWidth(), (Integer) layout[2]));
            ba.raiseEvent(panel, (String) layout[0], name, panel);
            ba.raiseEvent(panel, (String) layout[1], itemIds.get(position), name, panel, position);
            return panel.getObject();
        }
    };

    public void Initialize(BA ba, byte scrollType, int dividerHeight, String dividerColor, String eventName) {
        this.ba = ba;
        setObject(new ListView(ba.context));
        getObject().setId(++lastId);
        getObject().setAdapter(adapter);
    }

    /** Names an item layout: its creator and filler subs and its height in pixels. */
    public void AddLayout(String name, String creatorSub, String fillerSub, int height, boolean clickable) {
        layouts.put(name, new Object[] {creatorSub, fillerSub, height});
    }

    public void AddItem(String layoutName, long id) {
        itemLayouts.add(layoutName);
        itemIds.add(id);
        adapter.notifyDataSetChanged();
    }

    public void FastScroller(boolean enabled) {
        getObject().setFastScrollEnabled(enabled);
    }

    /**
     * Smooth is ignored; the jump is always instant.
     */
    public void JumpTo(int position, boolean smooth) {
        getObject().setSelection(position);
    }

    /** Makes the item panels anew, through their creator and filler subs. */
    @Override
    public void Invalidate() {
        getObject().invalidateViews();
    }

    /** Drops the item panels that are kept, so that they are made anew. */
    public void ClearMemoryCache(BA ba) {
        getObject().invalidateViews();
    }
}
