/*
 * Builds a new step-two fragment on each call through newAddAndEditMissionStepTwoFragment, using
 * the activity's ids and group type as they stand then.
 */
package com.peldenix.gdny.quest.common.mission.add_and_edit.ui

import androidx.fragment.app.Fragment

internal class StepTwoFragmentSupplier(
        private val activity: AddAndEditMissionActivity
) : () -> Fragment {

    override fun invoke(): Fragment = newAddAndEditMissionStepTwoFragment(
            activity.channelId,
            activity.categoryId,
            activity.missionId,
            activity.groupType
    )
}
