/*
 * Immutable holder for one user's study-mission record: its channel, board and category ids, the
 * user's details, a step, results and several timestamps. Beyond the usual data-class members it
 * has no behaviour.
 */
package com.peldenix.gdny.repository.channel.model

/**
 * Every property is nullable and has no default, so each argument must be passed and null-checked
 * on read. The type of changed_reason is known only at runtime.
 */
data class UserMission(val board_id: Long?,
                       val category_id: Long?,
                       val changed_at: Long?,
                       val changed_reason: Any?,
                       val channel_id: Long?,
                       val channel_name: String?,
                       val confirmed_at: Long?,
                       val finished_at: Long?,
                       val id: Long?,
                       val results: String?,
                       val started_at: Long?,
                       val step: Long?,
                       val study_mission_id: Long?,
                       val study_mission_name: String?,
                       val user_avatar: String?,
                       val user_id: Long?,
                       val user_nickname: String?)
