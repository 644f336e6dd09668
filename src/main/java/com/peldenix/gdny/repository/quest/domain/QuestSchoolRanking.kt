/*
 * One school's quest ranking row; every field except school_id may be null.
 */
package com.peldenix.gdny.repository.quest.domain

data class QuestSchoolRanking(
    val ranking: Long?,
    val school_id: Long,
    val certi: Long?,
    val name: String?,
    val logo: String?,
    val selected_school_count: Long?,
    val rank_diff: Long?
)
