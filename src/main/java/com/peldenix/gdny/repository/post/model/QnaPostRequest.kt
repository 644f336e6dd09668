/*
 * Wraps a Board for a Q&A post that may carry a poll, a detail block and public visibility.
 */
package com.peldenix.gdny.repository.post.model

import app.poll.model.PollItem
import chat.rocket.common.model.attachment.Attachment
import chat.rocket.common.model.url.Url
import com.peldenix.gdny.repository.common.model.Board
import com.peldenix.gdny.repository.common.model.QnaDetail

/**
 * The request holds only this Board, so the data-class equality and copy act on it alone.
 */
data class QnaPostRequest(val board: Board){
    /**
     * boardType defaults to "qna" and isPublic to true, so a call with only the required values
     * yields a public qna post. The url strings are kept twice: as Url objects in urls and
     * unchanged in contentWithUrl.
     */
    constructor(boardType: String? = "qna", groupId: Long?, tagIds: List<Long>?, urls: List<String>?, title: String?, description: String?, contents: String?,
                isPublic: Boolean? = true, attachments: List<Attachment>? = null,
                detail: QnaDetail? = null, pollItems: List<PollItem>? = null,
                categoryId: Long? = null
    ): this(
        Board(
            id = categoryId,
            category_id = groupId,
            tagIds = tagIds,
            sub_category_id = null,
            title = title,
            contents = contents,
            attachments = attachments,
            urls = urls?.map { Url(it, null, null, null, false) },
            contentWithUrl = urls,
            board_type = boardType,
            nickname = description,
            isSecret = false,
            isPublic = isPublic,
            detail = detail,
            poll_items = pollItems
        )
    )
}
