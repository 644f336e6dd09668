/*
 * An immutable holder pairing a user mission's id, step, result, time window and optional board id
 * with the full UserMission.
 */
package com.peldenix.gdny.quest.mission.viewmodel

import com.peldenix.gdny.repository.legacy.model.UserMission

data class NextStepInfo(val userMissionId: Long,
                        val step: Int,
                        val result: String,
                        val startedAt: Long,
                        val finishedAt: Long,
                        val boardId: Long?,
                        val userMission: UserMission)
