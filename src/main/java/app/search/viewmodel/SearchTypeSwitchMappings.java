/*
 * Maps a ChallengeType ordinal to a switch case number: ALLTYPE 1, QUEST 2, MASTER 3, SECRET 4.
 * Any other constant keeps 0 and matches no numbered case.
 */
package app.search.viewmodel;

import app.config.ChallengeType;

public final class SearchTypeSwitchMappings {
    public static final int[] $EnumSwitchMapping$0 = new int[ChallengeType.values().length];

    static {
        $EnumSwitchMapping$0[ChallengeType.ALLTYPE.ordinal()] = 1;
        $EnumSwitchMapping$0[ChallengeType.QUEST.ordinal()] = 2;
        $EnumSwitchMapping$0[ChallengeType.MASTER.ordinal()] = 3;
        $EnumSwitchMapping$0[ChallengeType.SECRET.ordinal()] = 4;
    }
}
