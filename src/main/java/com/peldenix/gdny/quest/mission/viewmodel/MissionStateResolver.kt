/*
 * Turns a mission's results string and time window into a MissionState. Three known results map
 * directly, and any other result is judged by the current time against the window.
 */
package com.peldenix.gdny.quest.mission.viewmodel

import com.peldenix.gdny.quest.mission.state.MissionState

fun getMissionState(results: String, startedAt: Long, finishedAt: Long): MissionState
        = when(results) {
    "success" -> MissionState.SuccessState
    "absence" -> MissionState.AbsentState
    "off" -> MissionState.HolidayState
    else -> {
        val currentTimeMillis = System.currentTimeMillis()
        // Both ends are inclusive. With start 1000 and finish 2000, a time of 2000 gives
        // VerifyingState and 2001 gives FailedState.
        if (currentTimeMillis in startedAt..finishedAt) {
            MissionState.VerifyingState
        } else if (currentTimeMillis < startedAt) {
            MissionState.BeforeStartState
        } else {
            MissionState.FailedState
        }
    }
}
