/*
 * Groups optional identifiers and labels for channels, rooms, requests, courses, boards and
 * actions, and every field accepts null.
 */
package com.peldenix.gdny.repository.legacy.model

/**
 * No field has a default, so all 23 arguments must be passed, even when they are null.
 */
data class ExtraData(
        val channel_id: Long?,
        val channel_name: String?,
        val rid: String?,
        val message_id: String?,
        val action: String?,
        val request_id: Long?,
        val request_user_id: Long?,
        val group_type: String?,
        val video_room_id: Long?,
        val description: String?,
        val twilio_room_name: String?,
        val qid: String?,
        val interest_id: Long?,
        val category: String?,
        val consulting_code: String?,
        val subject_id: Long?,
        val course_id: Long?,
        val uid: Long?,
        val board_id: Long?,
        val cid: String?,
        val vid: String?,
        val action_id: String?,
        val room_id: Long?
)
