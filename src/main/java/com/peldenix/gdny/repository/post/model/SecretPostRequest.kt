/*
 * Wraps a Board for a secret post, with board_type fixed to "secret_post".
 */
package com.peldenix.gdny.repository.post.model

import chat.rocket.common.model.attachment.Attachment
import chat.rocket.common.model.url.Url
import com.peldenix.gdny.repository.common.model.Board

data class SecretPostRequest(val board: Board){
    /**
     * groupId is stored as category_id, description goes to desc, and files and extra pass through
     * alongside attachments. Nothing sets isSecret here, so it keeps Board's default.
     */
    constructor(groupId: Long?, tagIds: List<Long>?, urls: List<String>?, title: String?, description: String?, contents: String?, attachments: List<Attachment>? = null, files: List<Attachment>? = null, extra : String? = null): this(
            Board(
                    board_type = "secret_post",
                    category_id = groupId,
                    tagIds = tagIds,
                    title = title,
                    contents = contents,
                    attachments = attachments,
                    urls = urls?.map { Url(it, null, null, null, false) },
                    desc = description,
                    files = files,
                    extra = extra
            )
    )
}
