/*
 * Turns the holiday option off: sets the mission's holidays to 0, mirrors that value in
 * edit_text_holiday, and hides layout_holiday.
 */
package com.peldenix.gdny.quest.common.mission.add_and_edit.ui

import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import com.peldenix.gdny.R
import com.peldenix.gdny.util.extensions.toStringOrZero

class HolidayClearClickListener(
        private val _fragment: AddAndEditMissionStepOneFragment) : View.OnClickListener {

    val fragment = _fragment

    override fun onClick(v: View?) {
        // 휴일 비활성 선택 시 홀리데이에 0을 세팅한다.
        if(fragment.studyMission != null) {
            fragment.studyMission!!.holidays = 0L
        }
        // The text must be reset too, because SaveMissionClickListener reads holidays back from
        // this field when saving.
        fragment.requireView().findViewById<EditText>(R.id.edit_text_holiday).setText(fragment.studyMission?.holidays.toStringOrZero())
        // 휴일 설정 레이아웃을 비활성화시킨다.
        fragment.requireView().findViewById<LinearLayout>(R.id.layout_holiday).visibility = View.GONE
    }
}
