// Stand-in for Matisse (com.zhihu.android:matisse, not served here): the image picker setup the app
// calls (Matisse.from(...).choose(...)...) and the picker parts its own ImagePickerActivity uses.
package com.zhihu.matisse.internal.model;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.zhihu.matisse.internal.entity.Item;
import com.zhihu.matisse.internal.entity.SelectionSpec;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** The pictures picked so far, in the order they were picked. */
public class SelectedItemCollection {
    private static final String STATE_SELECTION = "state_selection";

    private final Context context;
    private final Set<Item> items = new LinkedHashSet<>();

    public SelectedItemCollection(Context context) {
        this.context = context;
    }

    public void onCreate(Bundle savedInstanceState) {
        items.clear();
        if (savedInstanceState != null) {
            List<Item> saved = savedInstanceState.getParcelableArrayList(STATE_SELECTION);
            if (saved != null) items.addAll(saved);
        }
    }

    public void onSaveInstanceState(Bundle outState) {
        outState.putParcelableArrayList(STATE_SELECTION, new ArrayList<>(items));
    }

    /** Adds the item unless the most the spec allows are already picked; false then. */
    public boolean add(Item item) {
        if (items.contains(item)) return true;
        if (maxSelectableReached()) return false;
        return items.add(item);
    }

    public boolean remove(Item item) {
        return items.remove(item);
    }

    public boolean isSelected(Item item) {
        return items.contains(item);
    }

    /** 1 for the first picked item, 2 for the second ...; 0 when not picked. */
    public int checkedNumOf(Item item) {
        int number = 1;
        for (Item picked : items) {
            if (picked.equals(item)) return number;
            number++;
        }
        return 0;
    }

    public boolean maxSelectableReached() {
        return items.size() >= SelectionSpec.getInstance().maxSelectable;
    }

    public int count() {
        return items.size();
    }

    public List<Uri> asListOfUri() {
        List<Uri> uris = new ArrayList<>();
        for (Item item : items) uris.add(item.getContentUri());
        return uris;
    }

    public List<String> asListOfString() {
        List<String> paths = new ArrayList<>();
        for (Item item : items) paths.add(item.path);
        return paths;
    }
}
