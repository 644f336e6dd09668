/*
 * Formats the picked end time as zero-padded HH:mm (9 and 5 give 09:05), writes it to the adapter
 * row, then shows the fragment's confirm-apply dialog with that time.
 */
package com.peldenix.gdny.quest.common.mission.add_and_edit.ui

import android.app.TimePickerDialog
import android.widget.TimePicker

internal class EndTimeSetListener(private val parent: EndTimeListener, private val index: Int) : TimePickerDialog.OnTimeSetListener {
    override fun onTimeSet(view: TimePicker?, hourOfDay: Int, minute: Int) {
        val time: String = String.format("%02d:%02d", hourOfDay, minute)

        with(parent.fragment.missionDaysAdapter ) {
            updateEndTime(index, time)
        }

        with(parent.fragment) {
            showConfirmApplyDialog(time)
        }
    }
}
