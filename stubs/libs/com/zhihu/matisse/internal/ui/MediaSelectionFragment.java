// Stand-in for Matisse (com.zhihu.android:matisse, not served here): the image picker setup the app
// calls (Matisse.from(...).choose(...)...) and the picker parts its own ImagePickerActivity uses.
package com.zhihu.matisse.internal.ui;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.zhihu.matisse.internal.entity.Album;
import com.zhihu.matisse.internal.entity.Item;
import com.zhihu.matisse.internal.entity.SelectionSpec;
import com.zhihu.matisse.internal.model.MediaQuery;
import com.zhihu.matisse.internal.model.SelectedItemCollection;
import com.zhihu.matisse.internal.ui.adapter.AlbumMediaAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The pictures of one album in a grid. A tap picks or unpicks a picture in the host's
 * SelectedItemCollection and tells the host (a CheckStateListener) to update.
 */
public class MediaSelectionFragment extends Fragment {
    public static final String EXTRA_ALBUM = "extra_album";

    private SelectionProvider provider;
    private AlbumMediaAdapter.CheckStateListener checkStateListener;

    public static MediaSelectionFragment newInstance(Album album) {
        MediaSelectionFragment fragment = new MediaSelectionFragment();
        Bundle args = new Bundle();
        args.putParcelable(EXTRA_ALBUM, album);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (!(context instanceof SelectionProvider)) {
            throw new IllegalStateException("Context must implement SelectionProvider.");
        }
        provider = (SelectionProvider) context;
        if (context instanceof AlbumMediaAdapter.CheckStateListener) {
            checkStateListener = (AlbumMediaAdapter.CheckStateListener) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = requireContext();
        SelectionSpec spec = SelectionSpec.getInstance();
        int width = context.getResources().getDisplayMetrics().widthPixels;
        // Without gridExpectedSize this stub fixes the grid at 3 columns, where Matisse uses its
        // spanCount option, which defaults to 3.
        int columns = spec.gridExpectedSize > 0 ? Math.max(1, Math.round(width / (float) spec.gridExpectedSize)) : 3;
        SelectedItemCollection selection = provider.provideSelectedItemCollection();
        AlbumMediaAdapter adapter = new AlbumMediaAdapter(context, selection, width / columns);
        GridView grid = new GridView(context);
        grid.setNumColumns(columns);
        grid.setAdapter(adapter);
        grid.setOnItemClickListener((parent, view, position, id) -> {
            Item item = adapter.getItem(position);
            if (selection.isSelected(item)) {
                selection.remove(item);
            } else if (!selection.add(item)) {
                // The limit message is fixed English text in a Toast here, where Matisse takes it
                // from its resources.
                Toast.makeText(context, "You can pick up to " + spec.maxSelectable, Toast.LENGTH_SHORT).show();
                return;
            }
            adapter.notifyDataSetChanged();
            if (checkStateListener != null) checkStateListener.onUpdate();
        });
        load(context.getApplicationContext(), adapter);
        return grid;
    }

    private void load(Context context, AlbumMediaAdapter adapter) {
        Album album = requireArguments().getParcelable(EXTRA_ALBUM);
        String bucketId = album == null || album.isAll() ? null : album.getId();
        Handler handler = new Handler(Looper.getMainLooper());
        // Each view creation starts a new plain thread for the query; Matisse loads an album's
        // pictures through its AlbumMediaCollection loader instead.
        new Thread(() -> {
            List<Item> items = new ArrayList<>();
            Cursor cursor = MediaQuery.query(context, bucketId);
            if (cursor != null) {
                try {
                    while (cursor.moveToNext()) items.add(Item.valueOf(cursor));
                } finally {
                    cursor.close();
                }
            }
            handler.post(() -> adapter.setItems(items));
        }, "matisse-album-media").start();
    }

    public interface SelectionProvider {
        SelectedItemCollection provideSelectedItemCollection();
    }
}
