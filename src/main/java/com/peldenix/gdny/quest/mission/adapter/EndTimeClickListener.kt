/*
 * Forwards a click on a day's end-time field to endTimeListener with the row position and its
 * MissionDate; MissionDayAdapter.updateEndTime takes that position to write a new time back.
 */
package com.peldenix.gdny.quest.mission.adapter

import android.view.View
import com.peldenix.gdny.repository.legacy.model.MissionDate

internal class EndTimeClickListener(private val date: MissionDate,
                                    private val startTimeListener: (Int, MissionDate) -> Unit,
                                    private val position: Int,
                                    private val endTimeListener: (Int, MissionDate) -> Unit) : View.OnClickListener {
    override fun onClick(view: View?) {
        endTimeListener(position, date)
    }
}
