/*
 * Holds one user's mission ranking tallies: success, fail, off and absence counts plus a penalty.
 */
package com.peldenix.gdny.repository.legacy.model

data class Ranking(val absence_counts: Int,
                   val fail_counts: Int,
                   val off_counts: Int,
                   val penalty: Int,
                   val success_counts: Int,
                   val user_id: Int,
                   val user_mission: UserMission)
