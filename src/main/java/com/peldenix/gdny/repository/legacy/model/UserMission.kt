/*
 * Models one user's mission record with its timestamps, counters and display names, plus a check
 * on whether a time falls in its window.
 */
package com.peldenix.gdny.repository.legacy.model

/**
 * Both ends are inclusive: with started_at 100 and finished_at 200, now 200 gives true and 201
 * false; if finished_at is below started_at, the range is empty and it is always false.
 */
fun UserMission.isEnableConfirmTime(now: Long): Boolean = (now in this.started_at..this.finished_at)

data class UserMission(val id:Long,
                       val study_mission_id:Long,
                       val user_id:Long,
                       val board_id:Long?,
                       val channel_id:Long,
                       val step:Int,
                       val results:String,
                       val confirmed_at:Long,
                       val changed_reason:String?,
                       val started_at:Long,
                       val finished_at:Long,
                       val penalty:Long,
                       val fail_count:Long,
                       val user_nickname:String,
                       val user_avatar:String,
                       val changed_at:Long,
                       val channel_name:String="",
                       val study_mission_name:String="")
