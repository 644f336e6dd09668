package com.peldenix.gdny.ui.qna_chat.ui;

/**
 * Maps each photo source to its case index for switch statements.
 */
public final class PhotoSourceSwitchMapping {
    /**
     * Indexed by constant ordinal and sized from values(), so every constant has a slot. A
     * constant not listed below keeps 0, which matches no case.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[QnaAnswerChatFragment2.PhotoSource.values().length];

    static {
        // Case numbers start at 1 so they never clash with the 0 left in unlisted slots.
        $EnumSwitchMapping$0[QnaAnswerChatFragment2.PhotoSource.TAKE_PHOTO.ordinal()] = 1;
        $EnumSwitchMapping$0[QnaAnswerChatFragment2.PhotoSource.GALLERY.ordinal()] = 2;
    }
}
