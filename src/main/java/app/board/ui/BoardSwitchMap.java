package app.board.ui;

import plus.feed.adapter.FeedViewType;
import app.activity.CallToActionLauncher;

// Maps review purposes and header types to switch case indices.
public final class BoardSwitchMap {
    /**
     * Indexed by CallToActionLauncher.RequestCode ordinal. Purposes not set below stay 0 and fall to the default
     * branch.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[CallToActionLauncher.RequestCode.values().length];
    /**
     * Sized in the static block once the HeaderType values are known.
     */
    public static final int[] $EnumSwitchMapping$1;

    static {
        // Case values start at 1, so 0 marks an unmapped purpose.
        $EnumSwitchMapping$0[CallToActionLauncher.RequestCode.FOR_15S_CAMERA.ordinal()] = 1;
        $EnumSwitchMapping$0[CallToActionLauncher.RequestCode.FOR_15S_REVIEW.ordinal()] = 2;
        $EnumSwitchMapping$0[CallToActionLauncher.RequestCode.FOR_TEXT_REVIEW.ordinal()] = 3;
        $EnumSwitchMapping$1 = new int[FeedViewType.values().length];
        // Header cases also start at 1. The two tables are independent, even though both reuse the
        // values 1 to 3.
        $EnumSwitchMapping$1[FeedViewType.P2PHeader.ordinal()] = 1;
        $EnumSwitchMapping$1[FeedViewType.SelfHeader.ordinal()] = 2;
        $EnumSwitchMapping$1[FeedViewType.MineHeader.ordinal()] = 3;
    }
}
