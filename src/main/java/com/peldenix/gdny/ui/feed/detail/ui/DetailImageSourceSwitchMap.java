/*
 * Maps FeedDetailFragment.ImageSource ordinals to case numbers, TAKE_PHOTO 1 and GALLERY 2, with
 * unlisted sources left at 0.
 */
package com.peldenix.gdny.ui.feed.detail.ui;

public final class DetailImageSourceSwitchMap {
    public static final int[] $EnumSwitchMapping$0 = new int[FeedDetailFragment.ImageSource.values().length];

    static {
        $EnumSwitchMapping$0[FeedDetailFragment.ImageSource.TAKE_PHOTO.ordinal()] = 1;
        $EnumSwitchMapping$0[FeedDetailFragment.ImageSource.GALLERY.ordinal()] = 2;
    }
}
