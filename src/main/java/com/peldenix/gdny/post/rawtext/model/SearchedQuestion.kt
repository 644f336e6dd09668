package com.peldenix.gdny.post.rawtext.model

import chat.rocket.common.model.attachment.VideoAttachment
import com.peldenix.gdny.repository.common.model.Board
import com.peldenix.gdny.repository.common.model.Gradient

// Model
data class SearchedQuestion(
    val id: Long,
    val nickName: String,
    val body: String,
    val isVideoAnswer: Boolean = false,
    val thumbnailImage: String?,
    val gradient: Gradient?
) {
    /**
     * Missing id becomes -1 and missing nickname or body becomes empty, so callers never see null
     * for them.
     */
    constructor(board: Board) : this(
        board.id ?: -1,
        board.nickname ?: "",
        board.body ?: "",
        isVideoAnswer = board.qna_detail?.qna_type == "fifteen",
        // - 질문에 답이 없으면 null
        // - 마지막 답의 어태치먼트가 없으면 null
        // - 마지막 답의 첫 어태치먼트가 비디오가 아닌 경우 null
        // - 그 외에는 비디오의 thumbUrl 반환
        thumbnailImage = board.answers?.reversed()?.firstOrNull()?.attachments
            ?.let { list -> if (list.isNotEmpty()) list.first() else null }
            ?.let { it as? VideoAttachment }
            ?.thumbUrl,
        // - 질문에 답이 없으면 null
        // - 질문에 답이 있으면 마지막 답에서 Gradient 반환 (없을 수 있음)
        gradient = board.answers?.reversed()?.firstOrNull()?.gradient
    )
}
