package app.board.ui;

import com.client.app.plus.forme.header.HeaderType;
import com.client.app.review.Review;

// Maps review purposes and header types to switch case indices.
public final class BoardSwitchMap {
    /**
     * Indexed by Review.Purpose ordinal. Purposes not set below stay 0 and fall to the default
     * branch.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[Review.Purpose.values().length];
    /**
     * Sized in the static block once the HeaderType values are known.
     */
    public static final int[] $EnumSwitchMapping$1;

    static {
        // Case values start at 1, so 0 marks an unmapped purpose.
        $EnumSwitchMapping$0[Review.Purpose.FOR_15S_CAMERA.ordinal()] = 1;
        $EnumSwitchMapping$0[Review.Purpose.FOR_15S_REVIEW.ordinal()] = 2;
        $EnumSwitchMapping$0[Review.Purpose.FOR_TEXT_REVIEW.ordinal()] = 3;
        $EnumSwitchMapping$1 = new int[HeaderType.values().length];
        // Header cases also start at 1. The two tables are independent, even though both reuse the
        // values 1 to 3.
        $EnumSwitchMapping$1[HeaderType.P2PHeader.ordinal()] = 1;
        $EnumSwitchMapping$1[HeaderType.SelfHeader.ordinal()] = 2;
        $EnumSwitchMapping$1[HeaderType.MineHeader.ordinal()] = 3;
    }
}
