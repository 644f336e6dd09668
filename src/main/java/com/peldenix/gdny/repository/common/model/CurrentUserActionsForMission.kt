/*
 * Carries one user's mission counters (total, success, fail, off), remaining holidays and the next
 * mission's id and step, all nullable.
 */
package com.peldenix.gdny.repository.common.model

data class CurrentUserActionsForMission (
    val total_mission_count: Long?,
    val success_count: Long?,
    val fail_count: Long?,
    val off_count: Long?,
    val remain_holidays: Long?,
    val next_mission_id: Long?,
    val next_mission_step: Long?
)
