package com.peldenix.gdny.metion_question;

/**
 * Maps MentionQuestionViewModel.Status ordinals to switch case numbers 1 to 4; any status added
 * later maps to 0 and falls to the default branch.
 */
public final class MentionQuestionStatusMap {
    public static final int[] $EnumSwitchMapping$0 = new int[MentionQuestionViewModel.Status.values().length];

    static {
        $EnumSwitchMapping$0[MentionQuestionViewModel.Status.INVALID_PARAMETER.ordinal()] = 1;
        $EnumSwitchMapping$0[MentionQuestionViewModel.Status.EMPTY_LIST.ordinal()] = 2;
        $EnumSwitchMapping$0[MentionQuestionViewModel.Status.SUCCESS.ordinal()] = 3;
        $EnumSwitchMapping$0[MentionQuestionViewModel.Status.FAILED.ordinal()] = 4;
    }
}
