/*
 * One user's ranking entry: rank, penalty, success, fail, absence and off counts, user_id and
 * user_mission, all nullable.
 */
package com.peldenix.gdny.repository.channel.model

data class MyRanking(
        val absence_counts: Long?,
        val fail_counts: Long?,
        val off_counts: Long?,
        val penalty: Long?,
        val rank: Long?,
        val success_counts: Long?,
        val user_id: Long?,
        val user_mission: UserMission?
)
