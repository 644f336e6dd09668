// Stand-in for Matisse (com.zhihu.android:matisse, not served here): the image picker setup the app
// calls (Matisse.from(...).choose(...)...) and the picker parts its own ImagePickerActivity uses.
package com.zhihu.matisse.internal.ui.widget;

import android.content.Context;
import android.view.View;
import android.widget.CursorAdapter;
import android.widget.ListPopupWindow;

/** The album chooser: a tap on the anchor view opens the album list under it. */
public class AlbumsSpinner {
    private final ListPopupWindow popup;

    public AlbumsSpinner(Context context) {
        popup = new ListPopupWindow(context);
        popup.setModal(true);
        popup.setOnItemClickListener((parent, view, position, id) -> popup.dismiss());
    }

    public void setAdapter(CursorAdapter adapter) {
        popup.setAdapter(adapter);
    }

    public void setPopupAnchorView(View view) {
        popup.setAnchorView(view);
        if (view != null) view.setOnClickListener(v -> popup.show());
    }
}
