/*
 * Holds five ordinal-indexed lookup tables, each turning an enum constant into a switch case
 * number. Tables 0, 1 and 2 are filled the same way for ResultType: IMAGE 1, VIDEO 2, PROFILE 3.
 * They are separate arrays, so changing one leaves the others as they are. Any constant not listed
 * reads as the default 0.
 */
package com.peldenix.gdny.ui.feed.detail.ui;

import app.activity.CallToActionLauncher;
import app.board.viewmodel.ResultType;
import app.poll.attachment.AttributeType;

public final class ActivityResultTypeSwitchMap {
    public static final int[] $EnumSwitchMapping$0 = new int[ResultType.values().length];
    public static final int[] $EnumSwitchMapping$1 = new int[ResultType.values().length];
    public static final int[] $EnumSwitchMapping$2 = new int[ResultType.values().length];
    public static final int[] $EnumSwitchMapping$3 = new int[AttributeType.values().length];
    /**
     * Sized by RequestCode's constant count, so every ordinal is a valid index even for codes
     * given no case.
     */
    public static final int[] $EnumSwitchMapping$4 = new int[CallToActionLauncher.RequestCode.values().length];

    static {
        $EnumSwitchMapping$0[ResultType.RESULT_IMAGE.ordinal()] = 1;
        $EnumSwitchMapping$0[ResultType.RESULT_VIDEO.ordinal()] = 2;
        $EnumSwitchMapping$0[ResultType.RESULT_PROFILE.ordinal()] = 3;
        $EnumSwitchMapping$1[ResultType.RESULT_IMAGE.ordinal()] = 1;
        $EnumSwitchMapping$1[ResultType.RESULT_VIDEO.ordinal()] = 2;
        $EnumSwitchMapping$1[ResultType.RESULT_PROFILE.ordinal()] = 3;
        $EnumSwitchMapping$2[ResultType.RESULT_IMAGE.ordinal()] = 1;
        $EnumSwitchMapping$2[ResultType.RESULT_VIDEO.ordinal()] = 2;
        $EnumSwitchMapping$2[ResultType.RESULT_PROFILE.ordinal()] = 3;
        // Only VIDEO gets a case number; every other AttributeType reads 0.
        $EnumSwitchMapping$3[AttributeType.VIDEO.ordinal()] = 1;
        $EnumSwitchMapping$4[CallToActionLauncher.RequestCode.FOR_15S_CAMERA.ordinal()] = 1;
        $EnumSwitchMapping$4[CallToActionLauncher.RequestCode.FOR_15S_REVIEW.ordinal()] = 2;
    }
}
