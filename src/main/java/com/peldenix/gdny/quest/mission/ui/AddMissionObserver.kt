/*
 * Reacts to the add-mission event from MissionListFragment's view model. It checks the fragment's
 * user type and either launches the add-and-edit screen for a result or shows a toast.
 */
package com.peldenix.gdny.quest.mission.ui

import androidx.lifecycle.Observer
import com.peldenix.gdny.quest.common.mission.add_and_edit.ui.newIntentForAddAndEditMissionActivity
import com.peldenix.gdny.util.Constants
import com.peldenix.gdny.util.extensions.showToast

/**
 * Opens the add-mission screen for users who are not of type "user". A missionId of -1 is passed
 * together with REQUEST_CODE_FOR_ADDING_MISSION.
 */
class AddMissionObserver(private val fragment: MissionListFragment) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        // A null user type is refused, and so is "user". Any other value is allowed, including an
        // empty string.
        if(fragment.missionsArguments.userType != null && !fragment.missionsArguments.userType!!.equals("user")) {
            fragment.activity?.let {
                val groupId = fragment.missionsArguments.groupId
                val groupType = fragment.missionsArguments.groupType
                val categoryId = fragment.missionsArguments.categoryId
                // This is started from the fragment, so its result reaches
                // MissionListFragment.onActivityResult, which acts only on 7001.
                fragment.startActivityForResult(it.newIntentForAddAndEditMissionActivity(groupId, groupType, categoryId, -1), Constants.REQUEST_CODE_FOR_ADDING_MISSION)
            }
        } else {
            fragment.showToast("스터디 그룹 진행자만 생성할 수 있습니다.")
        }
    }
}
