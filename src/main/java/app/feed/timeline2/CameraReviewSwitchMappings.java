/*
 * Maps three RequestCode constants to case numbers 1, 2 and 3; any other constant keeps the
 * default 0.
 */
package app.feed.timeline2;

import app.activity.CallToActionLauncher;

// Ordinal-to-branch table backing the switch over review request types.
public final class CameraReviewSwitchMappings {
    /**
     * Sized by values().length, so indexing with any RequestCode ordinal stays in bounds.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[CallToActionLauncher.RequestCode.values().length];

    static {
        $EnumSwitchMapping$0[CallToActionLauncher.RequestCode.FOR_15S_CAMERA.ordinal()] = 1;
        $EnumSwitchMapping$0[CallToActionLauncher.RequestCode.FOR_15S_REVIEW.ordinal()] = 2;
        $EnumSwitchMapping$0[CallToActionLauncher.RequestCode.FOR_TEXT_REVIEW.ordinal()] = 3;
    }
}
