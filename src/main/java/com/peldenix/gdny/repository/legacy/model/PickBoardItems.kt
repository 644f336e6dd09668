/*
 * Holds one pick as parsed from JSON: its metadata, its cover and its list of boards. The three
 * timestamps are tagged to be read from ISO 8601 date strings into Long values.
 */
package com.peldenix.gdny.repository.legacy.model

import chat.rocket.common.internal.ISO8601Date
import com.squareup.moshi.Json
import com.peldenix.gdny.repository.common.model.Board

/**
 * Every property is nullable and has a default, so PickBoardItems() can be built with no
 * arguments. Numeric ids and timestamps default to 0, while position and the text fields default
 * to null.
 */
data class PickBoardItems(
        val open: Boolean? = false,
        val category_id: Long? = 0,
        val cover: PickCover? = null,
        val description: String? = null,
        @ISO8601Date
        @Json(name = "started_at")
        val started_at: Long? = 0,
        @ISO8601Date
        @Json(name = "finished_at")
        val finished_at: Long? = 0,
        @ISO8601Date
        @Json(name = "updated_at")
        val updated_at: Long? = 0,
        val id: Long? = 0,
        val pick_type: String? = null,
        val position: Long? = null,
        val tag_list: String? = null,
        val title: String? = null,
        val user_id: Long? = 0,
        val items: List<Board>? = null
)
