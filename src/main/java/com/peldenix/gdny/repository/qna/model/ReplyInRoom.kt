/*
 * Same fields and JSON names as ChatInRoom; the nested board is exposed as boards.
 */
package com.peldenix.gdny.repository.qna.model

import com.squareup.moshi.Json
import com.peldenix.gdny.repository.common.model.Board

data class ReplyInRoom(
    val id: Long,
    val type: Long,
    @Json(name = "room_id")val roomId: Long,
    @Json(name = "board_id")val boardId: Long,
    @Json(name = "board")val boards: Board
)
