package com.zhihu.matisse.internal.ui.a;

import android.content.Context;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import core.gallery.base.AttrRes;
import core.gallery.base.DimenRes;
import app.resources.IdRes;
import core.gallery.base.LayoutRes;
import com.zhihu.matisse.internal.entity.Album;
import com.zhihu.matisse.internal.entity.SelectionSpec;

import java.io.File;

/**
 * Binds each cursor row to an album list item. newView inflates the row layout, and bindView reads
 * an Album from the cursor's current row and fills in its name, media count and cover thumbnail.
 * Both constructors load a placeholder drawable from the theme into a, and bindView passes it to
 * the image engine on every row's thumbnail load.
 */
public class c_2 extends CursorAdapter {

    // 썸네일 로딩 중 표시할 기본 이미지
    private final Drawable a;

    public c_2(Context context, Cursor c, boolean autoRequery) {
        super(context, c, autoRequery);


        // 테마에서 앨범 썸네일 기본 이미지를 읽어옴
        TypedArray ta = context.getTheme().obtainStyledAttributes(
                new int[]{
                        AttrRes.album_thumbnail_placeholder
                });
        a = ta.getDrawable(0);
        // recycle returns the TypedArray for reuse. The drawable has already been read out, so a
        // stays usable afterwards.
        ta.recycle();
    }

    public c_2(Context context, Cursor c, int flags) {
        super(context, c, flags);


        // 테마에서 앨범 썸네일 기본 이미지를 읽어옴
        TypedArray ta = context.getTheme().obtainStyledAttributes(
                new int[]{
                        AttrRes.album_thumbnail_placeholder
                });
        a = ta.getDrawable(0);
        // Same theme lookup as the other constructor; the two differ only in how the cursor is
        // passed to CursorAdapter (a requery flag versus flags).
        ta.recycle();
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        // Album.valueOf reads the row the adapter has already moved the cursor to. The count below
        // is converted to a String because TextView.setText(int) would treat the number as a
        // string resource id.
        Album album = Album.valueOf(cursor);
        // 리스트 아이템 내 폴더명 표시
        ((TextView) view.findViewById(IdRes.album_name)).setText(album.getDisplayName(context));
        // 리스트 아이템 내 폴더 안의 포함된 사진 수 표시
        ((TextView) view.findViewById(IdRes.album_media_count)).setText(String.valueOf(album.getCount()));
        // 리스트 아이템 내 대표 이미지 표시
        // set thumbnail
        SelectionSpec.getInstance().imageEngine.loadThumbnail(context, context.getResources().getDimensionPixelSize(DimenRes.media_grid_size),
                a, (ImageView) view.findViewById(IdRes.album_cover), Uri.fromFile(new File(album.getCoverPath())));
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup viewGroup) {
        // Passing false for attachToRoot leaves adding the row to the list itself, while viewGroup
        // still supplies the layout parameters for the inflated root.
        return LayoutInflater.from(context).inflate(LayoutRes.album_list_item, viewGroup, false);
    }
}
