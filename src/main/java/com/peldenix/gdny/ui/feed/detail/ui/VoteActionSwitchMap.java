/*
 * Maps QnaModuleMatchFragment.VoteAction ordinals to case numbers, RE_VOTE 1, JOIN_VOTE 2 and VOTE
 * 3, with any other action left at 0.
 */
package com.peldenix.gdny.ui.feed.detail.ui;

public final class VoteActionSwitchMap {
    public static final int[] $EnumSwitchMapping$0 = new int[QnaModuleMatchFragment.VoteAction.values().length];

    static {
        $EnumSwitchMapping$0[QnaModuleMatchFragment.VoteAction.RE_VOTE.ordinal()] = 1;
        $EnumSwitchMapping$0[QnaModuleMatchFragment.VoteAction.JOIN_VOTE.ordinal()] = 2;
        $EnumSwitchMapping$0[QnaModuleMatchFragment.VoteAction.VOTE.ordinal()] = 3;
    }
}
