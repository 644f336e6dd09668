/*
 * Has exactly the same nullable fields as MyRanking but is a separate type, so neither can be
 * passed where the other is expected.
 */
package com.peldenix.gdny.repository.channel.model

data class Ranking(
        val absence_counts: Long?,
        val fail_counts: Long?,
        val off_counts: Long?,
        val penalty: Long?,
        val rank: Long?,
        val success_counts: Long?,
        val user_id: Long?,
        val user_mission: UserMission?
)
