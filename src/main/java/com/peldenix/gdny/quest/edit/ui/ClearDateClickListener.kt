/*
 * Dialog button handler that empties either the start date text or the end date text in the edit
 * fragment. The flag given at construction picks which one.
 */
package com.peldenix.gdny.quest.edit.ui

import android.content.DialogInterface
import android.widget.TextView
import com.peldenix.talvaren.R

internal class ClearDateClickListener(private val fragment: QuestEditFragment,
                                      private val isStartDate: Boolean) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        if (isStartDate) {
            // requireView throws if the fragment has no view when the button is pressed.
            val startDateView = fragment.requireView().findViewById<TextView>(R.id.tv_start_date)
            startDateView.text = ""
        } else {
            val endDateView = fragment.requireView().findViewById<TextView>(R.id.tv_end_date)
            endDateView.text = ""
        }
    }
}
