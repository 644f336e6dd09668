/*
 * Clears the day adapter, then copies the host activity's mission into the fragment, or has
 * UpdateMissionWithDaysAction build an empty one.
 */
package com.peldenix.gdny.quest.common.mission.add_and_edit.ui

import com.peldenix.gdny.util.extensions.ifNull

internal class LoadMissionFromActivityAction(val fragment: AddAndEditMissionStepOneFragment) : () -> Unit {
  override fun invoke() {
    fragment.apply {
      missionDaysAdapter.clear()

      // The cast throws unless the fragment sits in AddAndEditMissionActivity.
      val superActivity = activity as AddAndEditMissionActivity
      superActivity.studyMission?.let {
        studyMission = it
      }.ifNull(UpdateMissionWithDaysAction(this@LoadMissionFromActivityAction))
    }
  }
}
