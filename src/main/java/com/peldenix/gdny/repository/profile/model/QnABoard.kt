/*
 * Models a Q&A board post whose answers are further QnABoard entries, so replies can nest to any
 * depth. Both timestamps carry the ISO8601Date qualifier alongside their JSON names, and only body
 * and board_type can be reassigned after creation.
 */
package com.peldenix.gdny.repository.profile.model

import chat.rocket.common.internal.ISO8601Date
import com.squareup.moshi.Json

data class QnABoard (
        val id: Long?,
        val title: String?=null,
        var body: String?,
        @ISO8601Date
        @Json(name="created_at")
        val created_at: Long?,
        @ISO8601Date
        @Json(name = "updated_at")
        val updated_at: Long?,
        val view_count: Long? = null,
        val nickname: String?,
        val answers: List<QnABoard>?,
        val attachment_type: String? = null,
        var board_type: String? = null,
        val is_answer: Boolean?,
        val is_notice: Boolean?
)
