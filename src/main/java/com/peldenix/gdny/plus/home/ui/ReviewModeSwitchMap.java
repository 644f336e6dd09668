/*
 * Lookup table from CallToActionLauncher.RequestCode ordinals to branch numbers for a switch over
 * that enum.
 */
package com.peldenix.gdny.plus.home.ui;

import app.activity.CallToActionLauncher;

public final class ReviewModeSwitchMap {
    // Maps each review mode ordinal to its branch index.
    public static final int[] $EnumSwitchMapping$0 = new int[CallToActionLauncher.RequestCode.values().length];

    static {
        // Unlisted constants keep the array default 0; FOR_15S_REVIEW, for example, maps to 2.
        $EnumSwitchMapping$0[CallToActionLauncher.RequestCode.FOR_15S_CAMERA.ordinal()] = 1;
        $EnumSwitchMapping$0[CallToActionLauncher.RequestCode.FOR_15S_REVIEW.ordinal()] = 2;
        $EnumSwitchMapping$0[CallToActionLauncher.RequestCode.FOR_TEXT_REVIEW.ordinal()] = 3;
    }
}
