/*
 * Date picker callback that stores the picked date in the shared calendar. It also writes the date
 * as text into either the start date field or the end date field of the edit fragment.
 */
package com.peldenix.gdny.quest.edit.ui

import android.app.DatePickerDialog
import android.widget.DatePicker
import android.widget.TextView
import com.peldenix.talvaren.R
import java.util.Calendar

internal class DateSetListener(private val fragment: QuestEditFragment,
                               private val calendar: Calendar,
                               private val isStartDate: Boolean) : DatePickerDialog.OnDateSetListener {

    override fun onDateSet(view: DatePicker?, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        // Sets year, month and day together. The month stays zero-based, as the picker delivers
        // it.
        calendar[year, monthOfYear] = dayOfMonth
        // The month gets +1 for display and each part is zero-padded, so monthOfYear 2 with day 5
        // prints as -03-05.
        val date = String.format("%02d-%02d-%02d", year, monthOfYear + 1, dayOfMonth)

        if (isStartDate) {
            val startDateView = fragment.requireView().findViewById<TextView>(R.id.tv_start_date)
            startDateView.text = date
        } else {
            val endDateView = fragment.requireView().findViewById<TextView>(R.id.tv_end_date)
            endDateView.text = date
        }
    }
}
