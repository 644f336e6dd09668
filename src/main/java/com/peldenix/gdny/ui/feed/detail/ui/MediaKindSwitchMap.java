package com.peldenix.gdny.ui.feed.detail.ui;

import com.shared.core.camera.CameraLauncher;
import com.shared.core.post.write.markdown.model.MediaKind;

public final class MediaKindSwitchMap {
    /**
     * Only VIDEO is mapped, so every other MediaKind reads 0 and takes the default branch.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[MediaKind.values().length];
    /**
     * FOR_TEXT_REVIEW has no entry here, so it reads 0 in this table.
     */
    public static final int[] $EnumSwitchMapping$1 = new int[CameraLauncher.TutorRecordMode.values().length];

    static {
        $EnumSwitchMapping$0[MediaKind.VIDEO.ordinal()] = 1;
        $EnumSwitchMapping$1[CameraLauncher.TutorRecordMode.FOR_15S_CAMERA.ordinal()] = 1;
        $EnumSwitchMapping$1[CameraLauncher.TutorRecordMode.FOR_15S_REVIEW.ordinal()] = 2;
    }
}
