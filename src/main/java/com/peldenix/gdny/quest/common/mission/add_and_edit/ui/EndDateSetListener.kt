/*
 * Receives the end date chosen in the picker, stores it on the study mission as a compact yyyyMMdd
 * string, and shows it in text_end_date for display and for seeding the next picker.
 */
package com.peldenix.gdny.quest.common.mission.add_and_edit.ui

import android.app.DatePickerDialog
import android.widget.DatePicker
import android.widget.TextView
import com.peldenix.gdny.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class EndDateSetListener(
        private val parentListener: EndDatePickerClickListener) : DatePickerDialog.OnDateSetListener {

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dateOfMonth: Int) {
        // 문자열로 반환된 날짜를 해당 필드에 세팅한다.
        if (parentListener.fragment.studyMission != null) {
            // DatePicker months are zero-based, hence month+1: year 2024, month 2, day 5 gives
            // "20240305".
            val date = "${year}${String.format("%02d", month+1)}${String.format("%02d", dateOfMonth)}"
            parentListener.fragment.studyMission!!.finished_at = date
        }

        val cal = Calendar.getInstance()
        cal.set(year, month, dateOfMonth)
        // 날짜로 요일 구하기
        val sdf = SimpleDateFormat("E", Locale.KOREAN) // 요일
        val strWeek = sdf.format(cal.time)

        val date_base = "%1d.%2d.%3d"
        val strDate = String.format(date_base, year, month + 1, dateOfMonth)
        // The field is updated even when studyMission is null.
        parentListener.fragment.requireView().findViewById<TextView>(R.id.text_end_date).text = strDate
    }

}
