/*
 * Stores the chosen result on the activity's viewModel: radio_mission_success gives "success", and
 * any other id, including -1 for a cleared group, gives "failure".
 */
package com.peldenix.gdny.quest.common.mission.missiondetail.ui

import android.widget.RadioGroup
import com.peldenix.talvaren.R

class ResultCheckedListener(val activity: MissionStateEditActivity): RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) { activity.viewModel.results = if (checkedId == R.id.radio_mission_success) "success" else "failure" }
}
