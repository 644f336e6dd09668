// Stand-in for Matisse (com.zhihu.android:matisse, not served here): the image picker setup the app
// calls (Matisse.from(...).choose(...)...) and the picker parts its own ImagePickerActivity uses.
package com.zhihu.matisse.internal.utils;

import android.app.Activity;

import com.zhihu.matisse.internal.entity.CaptureStrategy;

/** Camera capture support of the picker: holds where a capture would be stored. */
public class MediaStoreCompat {
    private final Activity activity;
    private CaptureStrategy captureStrategy;

    public MediaStoreCompat(Activity activity) {
        this.activity = activity;
    }

    public void setCaptureStrategy(CaptureStrategy strategy) {
        this.captureStrategy = strategy;
    }
}
