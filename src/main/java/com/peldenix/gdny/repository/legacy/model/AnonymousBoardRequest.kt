/*
 * Wraps a Board payload for a board post; the secondary constructor maps flat arguments onto Board
 * fields.
 */
package com.peldenix.gdny.repository.legacy.model

import chat.rocket.common.model.attachment.Attachment
import chat.rocket.common.model.url.Url
import com.peldenix.gdny.repository.common.model.Board

data class AnonymousBoardRequest  (
        val board : Board)
{
    /**
     * Maps nickName to nickname, category_ids to category_list and category_root_id to
     * category_list_root_id, and always sets is_notice to false; urls, video_url and media default
     * to null so callers can omit them.
     */
    constructor(
            nickName : String,
            category_root_id : Long?,
            private : Long?,
            category_ids : List<String>?,//category_list ids
            session_questions : String?,
            channel_ids : String?,
            urls : List<Url>? = null,
            video_url : String? = null,
            media:List<Attachment>? = null

    ): this(
            board = Board(
                    nickname = nickName,
                    category_list = category_ids,
                    category_list_root_id = category_root_id,
                    private = private,
                    session_questions = session_questions,
                    channel_ids = channel_ids,
                    urls = urls,
                    video_url = video_url,
                    media = media,
                    is_notice = false
            )
    )

}
