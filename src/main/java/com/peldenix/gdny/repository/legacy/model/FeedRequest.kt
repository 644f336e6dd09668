package com.peldenix.gdny.repository.legacy.model

import chat.rocket.common.model.attachment.Attachment
import chat.rocket.common.model.url.Url

import com.peldenix.gdny.repository.common.model.Board

data class FeedRequest(val board: Board) {

    /**
     * The order its callers pass: the channel (group), the category, the title before the
     * content; boardType becomes board_type, and optional lists default to null.
     */
    constructor(boardType: String,
                channel_id: Long?,
                category_id: Long?,
                root_id: Long?,
                tag_list: List<String>?,
                title: String?,
                content:String?,
                assets: List<Url>? = null,
                group_id: String? = null,
                attachments: List<Attachment>? = null
    )
        : this (Board(content = content, title = title, channel_id = channel_id, category_id = category_id, root_id = root_id, assets = assets, attachments = attachments, tag_list = tag_list, attachment_type = group_id, board_type = boardType))

}
