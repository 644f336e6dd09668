// Stand-in for Matisse (com.zhihu.android:matisse, not served here): the image picker setup the app
// calls (Matisse.from(...).choose(...)...) and the picker parts its own ImagePickerActivity uses.
package com.zhihu.matisse.internal.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.zhihu.matisse.internal.entity.Item;
import com.zhihu.matisse.internal.entity.SelectionSpec;
import com.zhihu.matisse.internal.model.SelectedItemCollection;

import java.util.ArrayList;
import java.util.List;

/** The picture grid of one album; each cell shows its pick number (or a check) once picked. */
public class AlbumMediaAdapter extends BaseAdapter {
    private final Context context;
    private final SelectedItemCollection selection;
    private final int cellSize;
    private final Drawable placeholder = new ColorDrawable(Color.LTGRAY);
    private final List<Item> items = new ArrayList<>();

    public AlbumMediaAdapter(Context context, SelectedItemCollection selection, int cellSize) {
        this.context = context;
        this.selection = selection;
        this.cellSize = cellSize;
    }

    public void setItems(List<Item> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Item getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return items.get(position).id;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FrameLayout cell = (FrameLayout) convertView;
        if (cell == null) {
            cell = new FrameLayout(context);
            cell.setLayoutParams(new AbsListView.LayoutParams(cellSize, cellSize));
            ImageView image = new ImageView(context);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            cell.addView(image, new FrameLayout.LayoutParams(cellSize, cellSize));
            TextView check = new TextView(context);
            check.setTextColor(Color.WHITE);
            check.setBackgroundColor(0xFF1E88E5);
            check.setGravity(Gravity.CENTER);
            cell.addView(check, new FrameLayout.LayoutParams(cellSize / 4, cellSize / 4, Gravity.TOP | Gravity.END));
        }
        Item item = items.get(position);
        ImageView image = (ImageView) cell.getChildAt(0);
        TextView check = (TextView) cell.getChildAt(1);
        SelectionSpec spec = SelectionSpec.getInstance();
        int resize = (int) (cellSize * spec.thumbnailScale);
        // With no imageEngine set, this stub draws no picture at all; Matisse's defaults set
        // GlideEngine as the engine, so it does not depend on one being configured.
        if (spec.imageEngine != null) {
            if (item.isGif()) spec.imageEngine.loadGifThumbnail(context, resize, placeholder, image, item.getContentUri());
            else spec.imageEngine.loadThumbnail(context, resize, placeholder, image, item.getContentUri());
        }
        int number = selection.checkedNumOf(item);
        check.setVisibility(number > 0 ? View.VISIBLE : View.GONE);
        check.setText(spec.countable ? String.valueOf(number) : "\u2713");
        image.setAlpha(number > 0 ? 0.6f : 1f);
        return cell;
    }

    /** Told each time the picked set changes. */
    public interface CheckStateListener {
        void onUpdate();
    }
}
