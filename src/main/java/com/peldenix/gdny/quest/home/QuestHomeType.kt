/*
 * Maps each home feed section to its feed string and a RecyclerView view type; QuestHomeAdapter
 * turns view types back into entries to choose view holders.
 */
package com.peldenix.gdny.quest.home

enum class QuestHomeType(val feedType: String, val viewType: Int) {
    QUEST_ACCUMULATE_DATA("quest_accumulate_data", 0),
    BANNER_HOME("banner_home", 1),
    TODAY_BEST_QUEST("today_best_quest", 2),
    GENERAL_CHANNEL_1("general_channel_1", 3),
    MASTER_CHANNEL_1("master_channel_1", 4),
    STUDY_CHANNEL_1("study_channel_1", 5),
    GENERAL_CHANNEL_4("general_channel_4", 6),
    MASTER_CHANNEL_4("master_channel_4", 7),
    STUDY_CHANNEL_4("study_channel_4", 8),
    GENERAL_CHANNEL_BEST_4("general_channel_best4", 9),
    GENERAL_CHANNEL_SELECT_4("general_channel_select4", 10),
    GENERAL_CHANNEL_OPTIONAL_4("general_channel_optional4", 11),
    QUEST_GROUP_RANKING("quest_group_ranking", 12),
    JOINABLE_QUEST("joinable_quest", 13),

    /**
     * These share view type -1, so a lookup by -1 returns GENERAL_CHANNEL_N, the first of them.
     */
    GENERAL_CHANNEL_N("general_channel_N", -1),
    MASTER_CHANNEL_N("master_channel_N", -1),
    STUDY_CHANNEL_N("study_channel_N", -1),

    MY_CASH_AND_RANKING("my_cash_and_ranking", -1),
    USER_RANKING("user_ranking", -1),
    SCHOOL_RANKING("school_ranking", -1)
    ;

    companion object {
        /**
         * Returns null when no entry's feedType equals the string exactly; matching is
         * case-sensitive.
         */
        fun getQuestHomeType(value: String) = QuestHomeType.values().find { it.feedType == value }

        fun getQuestHomeType(viewType: Int) = QuestHomeType.values().find { it.viewType == viewType }
    }
}
