/*
 * Three lookup arrays: the first maps three RequestCode constants to 1 to 3, the second maps four
 * FeedViewType constants to 1 to 4, the third maps two FeedViewType constants to 1 and 2, and
 * every unlisted constant stays 0.
 */
package app.feed.timeline2;

import app.curate.module2.TelteVoHomeAdapter;
import app.activity.CallToActionLauncher;

// Ordinal-to-branch tables backing the switches over these enums.
public final class ReviewSwitchMappings {
    public static final int[] $EnumSwitchMapping$0 = new int[CallToActionLauncher.RequestCode.values().length];
    /**
     * Declared final without a value, so the static block below must assign it exactly once.
     */
    public static final int[] $EnumSwitchMapping$1;
    public static final int[] $EnumSwitchMapping$2;

    static {
        $EnumSwitchMapping$0[CallToActionLauncher.RequestCode.FOR_15S_CAMERA.ordinal()] = 1;
        $EnumSwitchMapping$0[CallToActionLauncher.RequestCode.FOR_15S_REVIEW.ordinal()] = 2;
        $EnumSwitchMapping$0[CallToActionLauncher.RequestCode.FOR_TEXT_REVIEW.ordinal()] = 3;
        // Allocated before its entries are written; writing first would hit a null array.
        $EnumSwitchMapping$1 = new int[TelteVoHomeAdapter.FeedViewType.values().length];
        $EnumSwitchMapping$1[TelteVoHomeAdapter.FeedViewType.FILE.ordinal()] = 1;
        $EnumSwitchMapping$1[TelteVoHomeAdapter.FeedViewType.MISSIONS.ordinal()] = 2;
        $EnumSwitchMapping$1[TelteVoHomeAdapter.FeedViewType.KNOW_HOW.ordinal()] = 3;
        $EnumSwitchMapping$1[TelteVoHomeAdapter.FeedViewType.QUEST.ordinal()] = 4;
        $EnumSwitchMapping$2 = new int[TelteVoHomeAdapter.FeedViewType.values().length];
        $EnumSwitchMapping$2[TelteVoHomeAdapter.FeedViewType.MASTER.ordinal()] = 1;
        // QUEST is in both FeedViewType tables, as 4 in the first and 2 in the second, so each
        // switch branches on it on its own.
        $EnumSwitchMapping$2[TelteVoHomeAdapter.FeedViewType.QUEST.ordinal()] = 2;
    }
}
