package com.peldenix.gdny.ui.feed.detail.ui;

import com.shared.core.camera.CameraLauncher;
import com.shared.core.gallery.picker.result.model.ActivityResultType;
import com.shared.core.post.write.markdown.model.MediaKind;

public final class ActivityResultTypeSwitchMap {
    /**
     * The first three tables hold identical mappings, one per switch over ActivityResultType; each
     * must be kept in step with its own switch.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[ActivityResultType.values().length];
    public static final int[] $EnumSwitchMapping$1 = new int[ActivityResultType.values().length];
    public static final int[] $EnumSwitchMapping$2 = new int[ActivityResultType.values().length];
    /**
     * Only VIDEO maps to 1; other media kinds read 0.
     */
    public static final int[] $EnumSwitchMapping$3 = new int[MediaKind.values().length];
    /**
     * Only the two 15-second modes are mapped; FOR_TEXT_REVIEW reads 0.
     */
    public static final int[] $EnumSwitchMapping$4 = new int[CameraLauncher.TutorRecordMode.values().length];

    static {
        $EnumSwitchMapping$0[ActivityResultType.RESULT_IMAGE.ordinal()] = 1;
        $EnumSwitchMapping$0[ActivityResultType.RESULT_VIDEO.ordinal()] = 2;
        $EnumSwitchMapping$0[ActivityResultType.RESULT_PROFILE.ordinal()] = 3;
        $EnumSwitchMapping$1[ActivityResultType.RESULT_IMAGE.ordinal()] = 1;
        $EnumSwitchMapping$1[ActivityResultType.RESULT_VIDEO.ordinal()] = 2;
        $EnumSwitchMapping$1[ActivityResultType.RESULT_PROFILE.ordinal()] = 3;
        $EnumSwitchMapping$2[ActivityResultType.RESULT_IMAGE.ordinal()] = 1;
        $EnumSwitchMapping$2[ActivityResultType.RESULT_VIDEO.ordinal()] = 2;
        $EnumSwitchMapping$2[ActivityResultType.RESULT_PROFILE.ordinal()] = 3;
        $EnumSwitchMapping$3[MediaKind.VIDEO.ordinal()] = 1;
        $EnumSwitchMapping$4[CameraLauncher.TutorRecordMode.FOR_15S_CAMERA.ordinal()] = 1;
        $EnumSwitchMapping$4[CameraLauncher.TutorRecordMode.FOR_15S_REVIEW.ordinal()] = 2;
    }
}
