/*
 * Callback that shows a toast with the maximum count, e.g. 4 yields "4개 까지 선택 가능합니다.".
 */
package com.peldenix.gdny.quest.common.mission.add_and_edit.ui

import com.peldenix.gdny.util.extensions.showToast

class SelectionLimitToastFunction(private val _fragment: AddAndEditMissionStepOneFragment): (Int) -> Unit {
    val fragment = _fragment
    override fun invoke(maxCount: Int) {
        fragment.showToast(maxCount.toString()+"개 까지 선택 가능합니다.")
    }
}
