/*
 * Maps each TutorRecordMode ordinal to a switch case number: FOR_15S_CAMERA gets 1, FOR_15S_REVIEW
 * 2 and FOR_TEXT_REVIEW 3, and any other mode keeps the array default 0. Ordinals are read when
 * the class loads, so reordering the enum keeps the table right.
 */
package com.peldenix.gdny.tutor.write.view;

import com.shared.core.camera.CameraLauncher;

public final class TutorRecordModeSwitchMap {
    public static final int[] $EnumSwitchMapping$0 = new int[CameraLauncher.TutorRecordMode.values().length];

    static {
        $EnumSwitchMapping$0[CameraLauncher.TutorRecordMode.FOR_15S_CAMERA.ordinal()] = 1;
        $EnumSwitchMapping$0[CameraLauncher.TutorRecordMode.FOR_15S_REVIEW.ordinal()] = 2;
        $EnumSwitchMapping$0[CameraLauncher.TutorRecordMode.FOR_TEXT_REVIEW.ordinal()] = 3;
    }
}
