/*
 * Opens a 24-hour time picker set to a mission day's start time, and hands this listener and the
 * row index to DayTimeSetListener.
 */
package com.peldenix.gdny.quest.common.mission.add_and_edit.ui

import android.app.TimePickerDialog
import com.peldenix.gdny.repository.legacy.model.MissionDate

internal class StartTimeListener(val fragment: AddAndEditMissionStepOneFragment) : (Int, MissionDate) -> Unit {
    override fun invoke(index: Int, missionDate: MissionDate) {
        timber.log.Timber.d("MissionDaysAdapter startTimeListener $index $missionDate")

        // started_at is split on ':' into hour and minute, so "07:15" gives 7 and 15; a malformed
        // value throws.
        with(missionDate.started_at.split(":").map {
            it.toInt()
        }) {
            TimePickerDialog(fragment.context, TimePickerDialog.THEME_HOLO_LIGHT, DayTimeSetListener(this@StartTimeListener, index), get(0), get(1), true).show()
        }
    }
}
