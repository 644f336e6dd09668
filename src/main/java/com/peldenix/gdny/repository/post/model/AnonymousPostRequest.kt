/*
 * Wraps a Board for an anonymous post; the secondary constructor builds it from flat form values.
 */
package com.peldenix.gdny.repository.post.model

import chat.rocket.common.model.attachment.Attachment
import chat.rocket.common.model.url.Url
import com.peldenix.gdny.repository.common.model.Board

data class AnonymousPostRequest(val board: Board){
    /**
     * Each url string becomes a Url carrying only that string, and a null list stays null. The
     * nickname is stored on the Board, sub_category_id is cleared and isSecret is false.
     */
    constructor(nickName: String, groupId: Long?, categoryId: Long?,
                tagIds: List<Long>?, urls: List<String>?, title: String?, contents: String?, attachments: List<Attachment>? = null): this(
        Board(
            group_id = groupId,
            category_id = categoryId,
            tagIds = tagIds,
            sub_category_id = null,
            title = title,
            contents = contents,
            attachments = attachments,
            urls = urls?.map { Url(it, null, null, null, false) },
            nickname = nickName,
            isSecret = false
        )
    )
}
