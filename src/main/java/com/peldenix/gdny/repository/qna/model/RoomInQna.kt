/*
 * Moshi-mapped room listing in a Q&A with its view count; board is nullable, so a null or absent
 * "board" value still parses.
 */
package com.peldenix.gdny.repository.qna.model

import com.squareup.moshi.Json
import com.peldenix.gdny.repository.common.model.Board

data class RoomInQna(
    val id: Long,
    @Json(name = "question_id")val questionId: Long,
    val status: Long,
    val title: String,
    @Json(name = "view_count")val viewCount: Long,
    @Json(name = "board_id")val boardId: Long,
    val board: Board?
)
