/*
 * Holds a lookup table from QuestSectionType ordinal to the numbers 1 through 5 for five section
 * types.
 */
package com.peldenix.gdny.quest.home.ui;

import com.peldenix.gdny.quest.section.QuestSectionType;

public final class QuestTypeMapping {
    /**
     * Sized to the full enum, so any constant not assigned below keeps the default 0.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[QuestSectionType.values().length];

    static {
        $EnumSwitchMapping$0[QuestSectionType.MASTER_CHANNEL_1.ordinal()] = 1;
        $EnumSwitchMapping$0[QuestSectionType.MASTER_CHANNEL_4.ordinal()] = 2;
        $EnumSwitchMapping$0[QuestSectionType.STUDY_CHANNEL_1.ordinal()] = 3;
        $EnumSwitchMapping$0[QuestSectionType.STUDY_CHANNEL_4.ordinal()] = 4;
        $EnumSwitchMapping$0[QuestSectionType.TODAY_BEST_QUEST.ordinal()] = 5;
    }
}
