package com.peldenix.gdny.mypage.qna;

import app.activity.CallToActionLauncher;

/**
 * Maps CallToActionLauncher.RequestCode ordinals to switch cases 1 to 3; any mode left out reads as 0.
 */
public final class AskPopularTypeMap {
    public static final int[] $EnumSwitchMapping$0 = new int[CallToActionLauncher.RequestCode.values().length];

    static {
        $EnumSwitchMapping$0[CallToActionLauncher.RequestCode.FOR_15S_CAMERA.ordinal()] = 1;
        $EnumSwitchMapping$0[CallToActionLauncher.RequestCode.FOR_15S_REVIEW.ordinal()] = 2;
        $EnumSwitchMapping$0[CallToActionLauncher.RequestCode.FOR_TEXT_REVIEW.ordinal()] = 3;
    }
}
