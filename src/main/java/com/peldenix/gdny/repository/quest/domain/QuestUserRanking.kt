/*
 * One user's quest ranking row; all fields except user_id may be null.
 */
package com.peldenix.gdny.repository.quest.domain

data class QuestUserRanking(
    val ranking: Long?,
    val user_id: Long,
    val certi: Long?,
    val name: String?,
    val avatar: String?,
    val position: String?,
    val authentications: List<String>?,
    val rank_diff: Long?

)
