/*
 * Marks the row's MissionDate as ending on the next day by clearing end_today; nothing is redrawn,
 * and checkSafetyDateTime tests only days with this flag cleared.
 */
package com.peldenix.gdny.quest.mission.adapter

import android.view.View
import com.peldenix.gdny.repository.legacy.model.MissionDate

internal class EndTodayOffClickListener(private val date: MissionDate,
                                        private val startTimeListener: (Int, MissionDate) -> Unit,
                                        private val position: Int,
                                        private val endTimeListener: (Int, MissionDate) -> Unit) : View.OnClickListener {
    override fun onClick(view: View?) {
        date.end_today = false
    }
}
