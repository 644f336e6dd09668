/*
 * Holds one mission card's data and derives its period text and time states by comparing stored
 * epoch-millisecond bounds with the current clock.
 */
package com.peldenix.gdny.quest.missions.viewmodel

import com.peldenix.gdny.repository.common.model.Mission
import unnamed.DateTimeFormatHelper

class MissionCardItemViewModel(
    val id: Long,
    val title: String,
    val description: String,
    val totalStepCount: Int,
    val startedAt: Long,
    val finishedAt: Long,
    val nextUserMissionStep: Int,
    val nextUserMissionStartedAt: Long?,
    val nextUserMissionFinishedAt: Long?,
    val mission: Mission
) {
    fun getPeriod(): String = DateTimeFormatHelper.toDateStringWithDotsYearMonthDay(startedAt) +
        " ~ " +
        DateTimeFormatHelper.toDateStringWithDotsYearMonthDay(finishedAt)

    fun isAfterStartedAt(): Boolean = startedAt < System.currentTimeMillis()

    fun isMissionFinished(): Boolean = finishedAt < System.currentTimeMillis()

    /**
     * Both ends count: with startedAt 100 and finishedAt 200, a clock of 200 is still processing,
     * while isMissionFinished is false.
     */
    fun isMissionProcessingPeriod(): Boolean = (startedAt..finishedAt).contains(System.currentTimeMillis())

    /**
     * False when either next-mission bound is null; otherwise the same inclusive range test.
     */
    fun isProcessingNextUserMission(): Boolean = nextUserMissionStartedAt?.let {
        if (nextUserMissionFinishedAt == null)
            return@let false

        return@let (it..nextUserMissionFinishedAt).contains(System.currentTimeMillis())
    } ?: false
}
