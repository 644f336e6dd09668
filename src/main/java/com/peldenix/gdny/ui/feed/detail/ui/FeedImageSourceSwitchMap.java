/*
 * Maps QnaCommentFragment.ImageSource ordinals to case numbers, TAKE_PHOTO 1 and GALLERY 2, with
 * unlisted sources left at 0.
 */
package com.peldenix.gdny.ui.feed.detail.ui;

public final class FeedImageSourceSwitchMap {
    public static final int[] $EnumSwitchMapping$0 = new int[QnaCommentFragment.ImageSource.values().length];

    static {
        $EnumSwitchMapping$0[QnaCommentFragment.ImageSource.TAKE_PHOTO.ordinal()] = 1;
        $EnumSwitchMapping$0[QnaCommentFragment.ImageSource.GALLERY.ordinal()] = 2;
    }
}
