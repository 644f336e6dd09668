// Stand-in for Matisse (com.zhihu.android:matisse, not served here): the image picker setup the app
// calls (Matisse.from(...).choose(...)...) and the picker parts its own ImagePickerActivity uses.
package com.zhihu.matisse.internal.entity;

/** Where a camera capture is stored: a public or private folder, shared through a FileProvider. */
public class CaptureStrategy {
    public final boolean isPublic;
    public final String authority;

    public CaptureStrategy(boolean isPublic, String authority) {
        this.isPublic = isPublic;
        this.authority = authority;
    }
}
