/*
 * Wraps a Board holding an answer, where only id, contents and attachments come from the caller.
 */
package com.peldenix.gdny.repository.post.model

import chat.rocket.common.model.attachment.Attachment
import com.peldenix.gdny.repository.common.model.Board

data class AnswerPostRequest(val board: Board){
    /**
     * board_type is cleared and isSecret is set to false, while other Board fields keep their
     * declared defaults.
     */
    constructor(id: Long?, content: String?, attachments: List<Attachment>? = null): this(
            Board(
                    id = id,
                    contents = content,
                    attachments = attachments,
                    board_type = null,
                    isSecret = false
            )
    )
}
