/*
 * Wraps an answer in a single Board so it can be sent as one request body.
 */
package com.peldenix.gdny.repository.legacy.model

import chat.rocket.common.model.attachment.Attachment
import chat.rocket.common.model.url.Url

import com.peldenix.gdny.repository.common.model.Board
import com.peldenix.gdny.repository.common.model.QnaDetail

data class FeedAnswerRequest(val board: Board) {

    /**
     * Puts content into the Board's title, not its content, and type into attachment_type; the
     * optional lists and qna_detail default to null.
     */
    constructor(parent_id: Long?, content:String?, assets: List<Url>? = null, type: String? = null, attachments: List<Attachment>? = null, qna_detail: QnaDetail? = null)
            : this (Board(title = content, parent_id = parent_id, attachment_type = type, assets = assets, attachments = attachments, qna_detail = qna_detail))

}
