/*
 * Carries the clicked row view into the picker callback, because setTime branches on that row's id
 * and not on the TimePicker passed in.
 */
package com.peldenix.gdny.notifications.setting.ui

import android.app.TimePickerDialog
import android.view.View
import android.widget.TimePicker
import timber.log.Timber

class TimeSetListener(val fragment: SettingTimeFragment, val view: View) : TimePickerDialog.OnTimeSetListener {
    override fun onTimeSet(view: TimePicker?, hour: Int, minute: Int) {
        // 사용자가 선택한 시간 사용하기
        Timber.d("TimePickerDialog $hour $minute ")
        fragment.setTime(this@TimeSetListener.view, hour, minute)
    }
}
