/*
 * Builds a StudyMission whose only set field is the day list read from the fragment's day adapter,
 * leaving name, dates, tags, description, penalty and holidays null. It runs after
 * LoadMissionFromActivityAction has cleared that adapter.
 */
package com.peldenix.gdny.quest.common.mission.add_and_edit.ui

import com.peldenix.gdny.repository.channel.model.StudyMission

internal class UpdateMissionWithDaysAction(private val owner: LoadMissionFromActivityAction) : () -> Unit {
  override fun invoke() {
    val fragment = owner.fragment
      fragment.studyMission = StudyMission(
              holidays = null,
              description = null,
              name = null,
              finished_at = null,
              started_at = null,
              penalty = null,
              tag_list = null,
              mission_dates_attributes = fragment.missionDaysAdapter.getItems()
      )
  }
}
