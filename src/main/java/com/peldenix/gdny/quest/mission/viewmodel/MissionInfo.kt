/*
 * Flattened mission view built by MissionInfoConsumer; nowStep holds the next mission step and
 * selectedDates only the selected days.
 */
package com.peldenix.gdny.quest.mission.viewmodel

data class MissionInfo(
        val missionId: Long,
        val name: String,
        val description: String,
        val totalStep: Int,
        val nowStep: Int,
        val penalty: Int,
        val holiday: Int,
        val selectedDates: List<String>,
        val startedAt: Long,
        val finishedAt: Long
)
