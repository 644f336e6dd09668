/*
 * On a more-menu event for a mission, users whose type is set and not "user" get a two-item list,
 * and everyone else gets a toast. The chosen index goes to MissionMenuClickListener.
 */
package com.peldenix.gdny.quest.mission.ui

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import com.peldenix.gdny.repository.common.model.Mission
import com.peldenix.gdny.util.extensions.showToast

class MoreMenuObserver(val fragment : MissionListFragment) : Observer<Mission> {
    override fun onChanged(mission: Mission?) {
        fragment.context?.let {
            if(fragment.missionsArguments.userType != null && !fragment.missionsArguments.userType!!.equals("user")) {
                // The item order fixes the indices MissionMenuClickListener switches on: 0 creates
                // a mission and 1 deletes it.
                val items = arrayOf(
                        "미션 생성",
                        "미션 삭제"
                )

                AlertDialog.Builder(it)
                        .setItems(items, MissionMenuClickListener(this, mission))
                        .show()
            } else {
                fragment.showToast("스터디 그룹 진행자만 변경 할 수 있습니다.")
            }

        }

    }
}
