/*
 * When its dialog button is pressed, sets the given start time on every mission day in the
 * step-one adapter, whatever button was pressed.
 */
package com.peldenix.gdny.quest.common.mission.add_and_edit.ui

import android.content.DialogInterface

internal class UpdateStartTimeForAllListener(private val fragment: AddAndEditMissionStepOneFragment, private val time: String) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        with(fragment) {
            missionDaysAdapter.updateStartTimeForAll(time)
        }
    }
}
