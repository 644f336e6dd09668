/*
 * Handles the save button of the first mission step: copies the form fields and both adapters'
 * contents into studyMission, then runs ten checks in a fixed order. The first failing check shows
 * a message and returns, so only one problem is reported per tap. Only when all checks pass does
 * the host activity move to the next step with the mission.
 */
package com.peldenix.gdny.quest.common.mission.add_and_edit.ui

import android.view.View
import android.widget.EditText
import com.peldenix.gdny.R
import com.peldenix.gdny.quest.mission.adapter.getDayName
import com.peldenix.gdny.util.extensions.diffDays
import com.peldenix.gdny.util.extensions.diffTime
import timber.log.Timber

class SaveMissionClickListener(
        private val _fragment: AddAndEditMissionStepOneFragment) : View.OnClickListener {

    val fragment = _fragment

    override fun onClick(v: View?) {
        // 입력된 내용을 각 필드에 세팅한다.
        if (fragment.studyMission != null) {
            fragment.studyMission!!.name = fragment.requireView().findViewById<EditText>(R.id.edit_text_mission_name).text.toString().trim()
            fragment.studyMission!!.description = fragment.requireView().findViewById<EditText>(R.id.edit_mission_content).text.toString().trim()
            // A blank field means 0 holidays; non-digit text makes toLong throw
            // NumberFormatException.
            fragment.studyMission!!.holidays = fragment.requireView().findViewById<EditText>(R.id.edit_text_holiday).text.toString().trim().let {
                if (it.isNotEmpty()) it.toLong() else 0L
            }
            // The checks below read these rows and tags from studyMission, not from the adapters.
            fragment.studyMission!!.mission_dates_attributes = fragment.missionDaysAdapter.getItems()
            fragment.studyMission!!.tag_list = fragment.hashTagsAdapter.getTags()
        }
        // 설정된 값에 대한 유효성을 검사한다.
        if (fragment.studyMission != null) {
            // 1. 미션명을 입력하지 않았을 경우.
            if (fragment.studyMission!!.name.isNullOrEmpty()) {
                fragment.showMessage("미션명을 입력해주세요.")
                return
            }
            // 2. 미션 추천 해시태그가 없을 경우.
            if ((fragment.studyMission!!.tag_list?.size ?: 0) == 0 ) {
                fragment.showMessage("미션 추천 해시태그를 선택해주세요. 최대 4개까지 선택 할 수 있습니다.")
                return
            }
            // 3. 미션 추천 해시태그가 4개를 초과하는 경우.
            if ((fragment.studyMission!!.tag_list?.size ?: 0) > 4) {
                fragment.showMessage("미션 추천 해시태그는 최대 4개까지 선택 할 수 있습니다.")
                return
            }
            // 4. 미션 시작일을 입력하지 않은 경우.
            if (fragment.studyMission!!.started_at.isNullOrEmpty()) {
                fragment.showMessage("미션 시작일을 입력 해주세요.")
                return
            }
            // 5. 미션 종료일을 입력하지 않은 경우.
            if (fragment.studyMission!!.finished_at.isNullOrEmpty()) {
                fragment.showMessage("미션 종료일을 입력 해주세요.")
                return
            }
            // 6. 미션 종료일이 미션 시작일보다 이전인 경우.
            Timber.d("days= ${fragment.studyMission!!.started_at} ${fragment.studyMission!!.finished_at} ${diffDays(fragment.studyMission!!.started_at, fragment.studyMission!!.finished_at).toInt()} ${fragment.missionLimitDays}")
            // diffDays is given the stored yyyyMMdd strings; a negative result is rejected, and
            // zero passes.
            if (diffDays(fragment.studyMission!!.started_at, fragment.studyMission!!.finished_at).toInt() < 0 ) {
                fragment.showMessage("미션 종료일은 미션 시작일 당일 부터 이후만 가능합니다.")
                return
            }
            // 7. 미션 종료일이 미션 시작일로부터 제한 일수를 넘는 경우.
            if (diffDays(fragment.studyMission!!.started_at, fragment.studyMission!!.finished_at).toInt() > fragment.missionLimitDays) {
                fragment.showMessage("미션 종료일은 미션 시작일로 부터 ${fragment.missionLimitDays}일까지 가능합니다.")
                return
            }
            // 8. 실천 요일을 선택하지 않았을 경우.
            if (fragment.studyMission!!.mission_dates_attributes?.count { it.selected == true } ?: 0 == 0) {
                fragment.showMessage("미션 실천 요일을 최소 1개 선택 해주세요.")
                return
            }
            // 9. 시간 설정이 올바르지 않은 요일이 있는 경우
            val targetDay = fragment.missionDaysAdapter.checkSafetyDateTime()
            if ( targetDay != null) {
                fragment.showMessage("${targetDay!!.day.getDayName()} 미션 시작시간을 종료시간보다 이전으로 설정하세요.")
                return
            }
            // 10. 당일 종료인 선택 요일의 시작시간이 종료시간보다 이전이 아닌 경우
            fragment.studyMission!!.mission_dates_attributes?.forEach {
                Timber.d("time = ${diffTime(it.started_at, it.finished_at).toInt()}")
                if( diffTime(it.started_at, it.finished_at).toInt() <= 0 ) {
                    if(it.end_today && it.selected) {
                        fragment.showMessage("${it.day.getDayName()} 미션 시작시간을 종료시간보다 이전으로 설정하세요.")
                        return
                    }
                }
            }

        }
        // If studyMission is null, every check is skipped and null is passed on; the cast throws
        // ClassCastException unless the host is AddAndEditMissionActivity.
        val activity = fragment.activity as AddAndEditMissionActivity
        activity.goToNextStepFragment(fragment.studyMission)
    }

}
