package com.peldenix.gdny.mypage.qna;

import app.question.QuestionLauncher;

/**
 * Maps QuestionLauncher.Mode ordinals to switch cases 1 to 3; any mode left out reads as 0.
 */
public final class AskPopularTypeMap {
    public static final int[] $EnumSwitchMapping$0 = new int[QuestionLauncher.Mode.values().length];

    static {
        $EnumSwitchMapping$0[QuestionLauncher.Mode.FOR_15S_CAMERA.ordinal()] = 1;
        $EnumSwitchMapping$0[QuestionLauncher.Mode.FOR_15S_REVIEW.ordinal()] = 2;
        $EnumSwitchMapping$0[QuestionLauncher.Mode.FOR_TEXT_REVIEW.ordinal()] = 3;
    }
}
