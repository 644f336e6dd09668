/*
 * On click, copies a day row's checkbox state into the selected flag of the adapter's own
 * MissionDate, so getItems sees it without a redraw.
 */
package com.peldenix.gdny.quest.mission.adapter

import android.view.View
import android.widget.CheckBox
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.legacy.model.MissionDate

internal class DayCheckBoxClickListener(private val view: View,
                                        private val date: MissionDate,
                                        private val startTimeListener: (Int, MissionDate) -> Unit,
                                        private val position: Int,
                                        private val endTimeListener: (Int, MissionDate) -> Unit) : View.OnClickListener {
    override fun onClick(view: View?) {
        // The row's CheckBox has already toggled when this runs, so isChecked is the new state.
        val checkBox = this.view.findViewById<CheckBox>(R.id.check_box_day)
        date.selected = checkBox.isChecked
    }
}
