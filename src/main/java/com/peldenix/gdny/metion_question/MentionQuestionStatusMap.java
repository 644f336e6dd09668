package com.peldenix.gdny.metion_question;

/**
 * Maps MentionQuestionViewModel.ResultState ordinals to switch case numbers 1 to 4; any status added
 * later maps to 0 and falls to the default branch.
 */
public final class MentionQuestionStatusMap {
    public static final int[] $EnumSwitchMapping$0 = new int[MentionQuestionViewModel.ResultState.values().length];

    static {
        $EnumSwitchMapping$0[MentionQuestionViewModel.ResultState.INVALID_PARAMETER.ordinal()] = 1;
        $EnumSwitchMapping$0[MentionQuestionViewModel.ResultState.EMPTY_LIST.ordinal()] = 2;
        $EnumSwitchMapping$0[MentionQuestionViewModel.ResultState.SUCCESS.ordinal()] = 3;
        $EnumSwitchMapping$0[MentionQuestionViewModel.ResultState.FAILED.ordinal()] = 4;
    }
}
