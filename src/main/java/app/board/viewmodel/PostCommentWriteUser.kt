/*
 * Value holder for an optional board id, null by default.
 */
package app.board.viewmodel

data class PostCommentWriteUser(
    val boardId:Long? = null
)
