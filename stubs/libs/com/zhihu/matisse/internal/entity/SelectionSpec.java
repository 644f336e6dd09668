// Stand-in for Matisse (com.zhihu.android:matisse, not served here): the image picker setup the app
// calls (Matisse.from(...).choose(...)...) and the picker parts its own ImagePickerActivity uses.
package com.zhihu.matisse.internal.entity;

import android.content.pm.ActivityInfo;
import android.net.Uri;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.ImageEngine;

import java.util.List;
import java.util.Set;

/** The picker options, shared between the setup (Matisse) and the picker screen. */
public final class SelectionSpec {
    private static final SelectionSpec INSTANCE = new SelectionSpec();

    public Set<MimeType> mimeTypeSet;
    public boolean hasInited;
    public int themeId;
    public int orientation;
    public boolean countable;
    public int maxSelectable;
    public boolean capture;
    public CaptureStrategy captureStrategy;
    public int gridExpectedSize;
    public float thumbnailScale;
    public boolean showSingleMediaType;
    public ImageEngine imageEngine;
    public OnSelectedListener onSelectedListener;
    public OnCheckedListener onCheckedListener;

    private SelectionSpec() {
        reset();
    }

    public static SelectionSpec getInstance() {
        return INSTANCE;
    }

    public static SelectionSpec getCleanInstance() {
        INSTANCE.reset();
        INSTANCE.hasInited = true;
        return INSTANCE;
    }

    private void reset() {
        mimeTypeSet = null;
        hasInited = false;
        themeId = androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar;
        orientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
        countable = false;
        maxSelectable = 1;
        capture = false;
        captureStrategy = null;
        gridExpectedSize = 0;
        thumbnailScale = 0.5f;
        showSingleMediaType = false;
        imageEngine = null;
        onSelectedListener = null;
        onCheckedListener = null;
    }

    public boolean needOrientationRestriction() {
        return orientation != ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
    }

    public boolean singleSelectionModeEnabled() {
        return !countable && maxSelectable == 1;
    }

    /** Told of the whole selection each time it changes. */
    public interface OnSelectedListener {
        void onSelected(List<Uri> uriList, List<String> pathList);
    }

    /** Told when the original-size check changes. */
    public interface OnCheckedListener {
        void onCheck(boolean isChecked);
    }
}
