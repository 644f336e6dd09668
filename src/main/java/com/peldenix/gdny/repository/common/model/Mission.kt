/*
 * Derives display and progress values from a Mission: the current user's progress counters, a
 * start-to-finish date range string, the mission date matching today's weekday, and a label saying
 * whether the selected days are weekdays, weekend days or both. The progress getters read
 * current_user_actions and fall back to 0, so a missing record looks the same as a real zero. Date
 * formatting and today's day name both come from DateTimeFormatHelper. getWeekdaysAndHoliday is a
 * free function that takes any MissionDate list, not a Mission extension.
 */
package com.peldenix.gdny.repository.common.model

import com.peldenix.gdny.repository.legacy.model.MissionDate
import timber.log.Timber
import unnamed.DateTimeFormatHelper

/**
 * Zero when current_user_actions or next_mission_id is null. The step and total count getters
 * below use the same fallback.
 */
val Mission.nextMissionId: Long
    get() {
        return current_user_actions?.next_mission_id ?: 0
    }

val Mission.nextMissionStep: Long
    get() {
        return current_user_actions?.next_mission_step ?: 0
    }

val Mission.totalMissionCount: Long
    get() {
        return current_user_actions?.total_mission_count ?: 0
    }

/**
 * Formats both timestamps with the same helper and joins them as start, " - ", finish.
 */
val Mission.startAndFinishDayString: String
    get() {
        return DateTimeFormatHelper.getLocalDateWithoutYearDots(started_at) + " - " +
                DateTimeFormatHelper.getLocalDateWithoutYearDots(finished_at)
    }

/**
 * Returns the first entry whose day equals today's weekday name, ignoring case. Returns null when
 * the list is null or nothing matches. Every entry reached must have a non-null day, and each
 * comparison is logged.
 */
val Mission.todayMissionDate: MissionDate?
    get() {

        if (mission_date_detail == null) return null

        var todayMissionDate: MissionDate? = null
        for (missionDate in mission_date_detail!!) {
            Timber.d("day -- ${missionDate.day!!.toLowerCase()}, today -- ${DateTimeFormatHelper.dayOfWeekFromToday()!!.toLowerCase()}")
            if (missionDate.day!!.toLowerCase() == DateTimeFormatHelper.dayOfWeekFromToday()!!.toLowerCase()) {
                todayMissionDate = missionDate
                break
            }
        }

        return todayMissionDate

    }

/**
 * Only selected dates count. The loop exits early once both a weekday and a weekend day have been
 * seen, because the result can no longer change.
 */
fun getWeekdaysAndHoliday(missionDetail: List<MissionDate>?): String? {
    return when (missionDetail == null) {
        // A null list gives an empty string, not null, even though the return type allows null.
        true -> ""
        false -> {
            val missionDates = missionDetail.filter { mission -> mission.selected }
            var hasWeekday = false
            var hasWeekend = false
            run missionLoop@{
                missionDates.reversed().forEach {
                    if (hasWeekday && hasWeekend) return@missionLoop
                    when (it.day) {
                        "friday", "monday", "tuesday", "wednesday", "thursday"
                        -> {
                            hasWeekday = true
                        }
                        "saturday", "sunday"
                        -> {
                            hasWeekend = true
                        }
                        else
                        -> {
                        }
                    }
                }
            }
            // Both flags give the combined label, only weekdays gives the weekday label, and any
            // other case gives the weekend label. For example, selected monday and sunday yield
            // the combined label.
            when (hasWeekday && hasWeekend) {
                true -> "주중/주말"
                else -> when (hasWeekday) {
                    true -> "주중"
                    else -> "주말"
                }
            }

        }
    }
}

/**
 * A mission of a quest channel as the server sends it; description, name, the dates, holidays and
 * penalty are always present, the lists and the current user's progress may be missing.
 */
data class Mission(val description: String,
                   val finished_at: Long,
                   val holidays: Long,
                   val id: Long,
                   val mission_date_detail: List<MissionDate>?,
                   val name: String,
                   val penalty: Long,
                   val started_at: Long,
                   val tag_list: List<String>?,
                   val user_missions: List<com.peldenix.gdny.repository.legacy.model.UserMission>?,
                   val rocket_chat_room_id: String?,
                   val current_user_actions: CurrentUserActionsForMission?,
                   var nextUserMission: com.peldenix.gdny.repository.legacy.model.UserMission? = null)
