/*
 * Carries the writer and parent-question context for an answer being written; every field is
 * nullable and defaults to null.
 */
package app.board.viewmodel

import app.feed.adapter2.Placement

data class QnaCommentWriteUser(
    val userId: Long? = null,
    val userName: String? = null,
    val parentBoardId: Long? = null,
    val answerDepth: Placement? = null,
    val questionTitle: String? = null,
    val questionBody: String? = null
)
