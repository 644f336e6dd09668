/*
 * Lookup table from CommentActivity.ImageSource ordinal to a branch number: TAKE_PHOTO is 1,
 * GALLERY is 2, and anything else is 0.
 */
package app.main.modules.post.comment.ui;

// Maps ImageSource ordinals to switch case indices
public final class CommentActivityWhenMappings {
    public static final int[] $EnumSwitchMapping$0 = new int[CommentActivity.ImageSource.values().length];

    static {
        $EnumSwitchMapping$0[CommentActivity.ImageSource.TAKE_PHOTO.ordinal()] = 1;
        $EnumSwitchMapping$0[CommentActivity.ImageSource.GALLERY.ordinal()] = 2;
    }
}
