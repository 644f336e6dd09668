/*
 * Moshi-mapped record of one chat entry in a room, with its board payload read from the "board"
 * key.
 */
package com.peldenix.gdny.repository.qna.model

import com.squareup.moshi.Json
import com.peldenix.gdny.repository.common.model.Board

data class ChatInRoom (
    val id: Long,
    val type: Long,
    @Json(name = "room_id")val roomId: Long,
    @Json(name = "board_id")val boardId: Long,
    @Json(name = "board")val boards: Board
)
