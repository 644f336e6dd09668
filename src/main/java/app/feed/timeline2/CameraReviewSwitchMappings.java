package app.feed.timeline2;

import com.app.main.review.ReviewRequest;

// Ordinal-to-branch table backing the switch over review request types.
public final class CameraReviewSwitchMappings {
    /**
     * The same mapping as ReviewSwitchMappings table 0, kept for a separate switch. Constants with
     * no entry stay 0, the default branch.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[ReviewRequest.Type.values().length];

    static {
        $EnumSwitchMapping$0[ReviewRequest.Type.FOR_15S_CAMERA.ordinal()] = 1;
        $EnumSwitchMapping$0[ReviewRequest.Type.FOR_15S_REVIEW.ordinal()] = 2;
        $EnumSwitchMapping$0[ReviewRequest.Type.FOR_TEXT_REVIEW.ordinal()] = 3;
    }
}
