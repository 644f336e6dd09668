/*
 * Wraps a single non-null StudyMission as the study_mission property.
 */
package com.peldenix.gdny.repository.channel.model

data class StudyMissionRequest(
    val study_mission: StudyMission
)
