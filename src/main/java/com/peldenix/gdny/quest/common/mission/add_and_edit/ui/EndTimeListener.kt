/*
 * Opens a 24-hour time picker set to a mission day's end time, and passes the picked time for that
 * row index to EndTimeSetListener.
 */
package com.peldenix.gdny.quest.common.mission.add_and_edit.ui

import android.app.TimePickerDialog
import com.peldenix.gdny.repository.legacy.model.MissionDate

internal class EndTimeListener(val fragment: AddAndEditMissionStepOneFragment) : (Int, MissionDate) -> Unit {
    override fun invoke(index: Int, missionDate: MissionDate) {
        timber.log.Timber.d("MissionDaysAdapter endTimeListener $index $missionDate")

        // finished_at is split on ':' into integers, so "18:30" opens at 18 and 30; a value
        // without two numeric parts throws.
        with(missionDate.finished_at.split(":").map {
            it.toInt()
        }) {
            TimePickerDialog(fragment.context, TimePickerDialog.THEME_HOLO_LIGHT, EndTimeSetListener(this@EndTimeListener, index), get(0), get(1), true).show()
        }
    }
}
