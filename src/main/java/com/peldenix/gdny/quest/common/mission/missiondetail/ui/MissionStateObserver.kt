/*
 * Updates the mission detail screen's confirm button, illustration and period text each time a
 * NextStepInfo arrives. A null value puts the button into the disabled grey state. A non-null
 * value sets the period and the label, decides whether the button can be pressed, greys it out
 * when it cannot, and binds a click listener that holds that info. Every view lookup goes through
 * requireView, so emissions must arrive while the fragment has a view.
 */
package com.peldenix.gdny.quest.common.mission.missiondetail.ui

import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import com.peldenix.talvaren.R
import com.peldenix.gdny.quest.mission.viewmodel.NextStepInfo

class MissionStateObserver(val fragment: MissionDetailFragment): Observer<NextStepInfo> {
    override fun onChanged(info: NextStepInfo?) {
        if(info == null) {
            // 정보가 없으면 버튼 비활성화
            fragment.requireView().findViewById<Button>(R.id.button_confirm).isEnabled = false

            // 미션 교부 상태 텍스트/이미지 변경
            fragment.requireView().findViewById<Button>(R.id.button_confirm).background = fragment.activity?.getDrawable(R.drawable.rounded_rectangle_grey_300_8dp)
            fragment.requireView().findViewById<ImageView>(R.id.image_confirm).setImageResource(R.drawable.quest_illust_off)

            // Returning here leaves the period text, the label and any earlier click listener as
            // they were.
            return
        }

        // 미션 기간 변경
        fragment.requireView().findViewById<TextView>(R.id.text_mission_detail_info_time).setText(fragment.formatPeriod(info.startedAt, info.finishedAt))

        // 미션 교부 상태 텍스트/이미지 변경
        fragment.requireView().findViewById<Button>(R.id.button_confirm).setText(
            if (info.result == "success") "미션성공 (포스트확인)" else "인증하기")

        // 미션 교부 상태 버튼 활성/비활성
        var enabled = false
        // The button is enabled only when result is not "off" and either now lies within
        // startedAt..finishedAt (both ends inclusive) or result is "success". For example, result
        // "failure" with period 1000..2000 is enabled at now 1500 and disabled at 2500, while
        // "off" is disabled at any time.
        if (info.result != "off") {
            if ((info.startedAt ..info.finishedAt).contains(System.currentTimeMillis())
                || info.result == "success")
                enabled = true
        }
        fragment.requireView().findViewById<Button>(R.id.button_confirm).isEnabled = enabled

        // 미션 교부 상태 텍스트/이미지 변경
        if (!fragment.requireView().findViewById<Button>(R.id.button_confirm).isEnabled) {
            // If the fragment has no activity, getDrawable is skipped and the background becomes
            // null.
            fragment.requireView().findViewById<Button>(R.id.button_confirm).background = fragment.activity?.getDrawable(R.drawable.rounded_rectangle_grey_300_8dp)
            fragment.requireView().findViewById<ImageView>(R.id.image_confirm).setImageResource(R.drawable.quest_illust_off)
        }

        // 미션 교부 상태 버튼 클릭 이벤트
        fragment.requireView().findViewById<Button>(R.id.button_confirm).setOnClickListener (MissionPostClickListener(this, info))
    }
}
