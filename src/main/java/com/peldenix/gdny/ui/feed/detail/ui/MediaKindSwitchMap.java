/*
 * Holds two ordinal-indexed switch tables. For AttributeType, only VIDEO gets case 1. For
 * RequestCode, FOR_15S_CAMERA gets 1 and FOR_15S_REVIEW 2. Any other constant reads as the default
 * 0.
 */
package com.peldenix.gdny.ui.feed.detail.ui;

import app.activity.CallToActionLauncher;
import app.poll.attachment.AttributeType;

public final class MediaKindSwitchMap {
    public static final int[] $EnumSwitchMapping$0 = new int[AttributeType.values().length];
    public static final int[] $EnumSwitchMapping$1 = new int[CallToActionLauncher.RequestCode.values().length];

    static {
        $EnumSwitchMapping$0[AttributeType.VIDEO.ordinal()] = 1;
        $EnumSwitchMapping$1[CallToActionLauncher.RequestCode.FOR_15S_CAMERA.ordinal()] = 1;
        $EnumSwitchMapping$1[CallToActionLauncher.RequestCode.FOR_15S_REVIEW.ordinal()] = 2;
    }
}
