/*
 * Opens a date picker for the mission start date, seeded from the date already shown in
 * text_start_date. It hands the choice to StartDateSetListener, which writes the date back to that
 * field and to the mission, so the next click reopens on it.
 */
package com.peldenix.gdny.quest.common.mission.add_and_edit.ui

import android.app.DatePickerDialog
import android.view.View
import android.widget.TextView
import com.peldenix.gdny.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class StartDatePickerClickListener(
        private val _fragment: AddAndEditMissionStepOneFragment,
        private val pickedDate: Calendar,
        private val today: Calendar
        ) : View.OnClickListener {

    val fragment = _fragment

    override fun onClick(v: View?) {
        // 선택된 값이 있을 경우 피커에 초기값을 세팅한다.
        val text_startAt = fragment.requireView().findViewById<TextView>(R.id.text_start_date).text.toString().trim()
        // When the field is empty, pickedDate keeps whatever it last held, since the same Calendar
        // is reused and mutated across clicks.
        if(text_startAt.isNotEmpty()) {
            val df = SimpleDateFormat("yyyy.MM.dd", Locale.KOREAN)
            val result = df.parse(text_startAt) as Date

            pickedDate.timeInMillis = result.time
        }
        // fragment.context!! throws if the fragment is no longer attached when the button is
        // tapped.
        val pickerDialog = DatePickerDialog(
                fragment.context!!,
                StartDateSetListener(this),
                pickedDate.get(Calendar.YEAR),
                pickedDate.get(Calendar.MONTH),
                pickedDate.get(Calendar.DAY_OF_MONTH)
        )
        // 오늘 이전 날짜는 선택할 수 없다.
        pickerDialog.datePicker.minDate = today.timeInMillis
        pickerDialog.show()
    }

}
