/*
 * Handles a time picked for one weekday: writes it into that day's adapter row, then passes it to
 * the fragment's showConfirmApplyHolidayDialog.
 */
package com.peldenix.gdny.quest.common.mission.add_and_edit.ui

import android.app.TimePickerDialog
import android.widget.TimePicker

internal class DayTimeSetListener(
        private val outer: StartTimeListener,
        private val dayIndex: Int
        ) : TimePickerDialog.OnTimeSetListener {
    override fun onTimeSet(view: TimePicker?, hourOfDay: Int, minute: Int) {
        // 선택된 시간을 문자열로 만들어 해당 요일에 세팅한다.
        val targetTime = String.format("%02d:%02d", hourOfDay, minute)
        outer.fragment.missionDaysAdapter.updateStartTime(dayIndex, targetTime)
        outer.fragment.showConfirmApplyHolidayDialog(targetTime)
    }

}
