/*
 * Moshi-mapped room record that holds two Board objects: board, and the question read from the
 * "question" key.
 */
package com.peldenix.gdny.repository.qna.model

import com.squareup.moshi.Json
import com.peldenix.gdny.repository.common.model.Board

data class QuestionAndRoom(
    val id: Long,
    @Json(name = "question_id")val questionId: Long,
    val status: Long,
    val title: String,
    @Json(name = "board_id")val boardId: Long,
    val board: Board,
    val question: Board
)
