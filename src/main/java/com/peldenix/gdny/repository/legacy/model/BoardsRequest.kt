package com.peldenix.gdny.repository.legacy.model

import chat.rocket.common.model.attachment.Attachment
import com.peldenix.gdny.repository.common.model.Board
import com.peldenix.gdny.repository.common.model.Gradient
import com.peldenix.gdny.repository.common.model.QnaDetail

/**
 * Body of the board, answer, ask and qna chat posts: the arguments are put into the one Board the
 * server reads. The text always goes into body, the parent board into parent_id.
 */
data class BoardsRequest(val board: Board) {

    constructor(body: String?) : this(Board(body = body))

    constructor(parentId: Long, body: String?) : this(Board(parent_id = parentId, body = body))

    constructor(parentId: Long, answerId: Long, body: String?) : this(Board(parent_id = parentId, id = answerId, body = body))

    constructor(parentId: Long, body: String?, attachments: List<Attachment>?) : this(Board(parent_id = parentId, body = body, attachments = attachments))

    constructor(parentId: Long, answerText: String?, gradient: Gradient?) : this(Board(parent_id = parentId, body = answerText, gradient = gradient))

    constructor(roomId: Long?, body: String?, detail: QnaDetail?, attachments: List<Attachment>?) : this(Board(room_id = roomId, body = body, detail = detail, attachments = attachments))

    constructor(id: Long?, textAnswer: String?, backgroundGradient: Gradient?, qna: QnaDetail?) : this(Board(id = id, body = textAnswer, gradient = backgroundGradient, qna_detail = qna))
}
