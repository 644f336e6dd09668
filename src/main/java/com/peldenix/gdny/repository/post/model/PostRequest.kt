/*
 * Wraps a Board for a regular post whose board type, group, category, sub-category and tags the
 * caller supplies.
 */
package com.peldenix.gdny.repository.post.model

import chat.rocket.common.model.attachment.Attachment
import chat.rocket.common.model.url.Url
import com.peldenix.gdny.repository.common.model.Board

data class PostRequest(val board: Board){
    /**
     * Url strings are wrapped one by one, so ["a","b"] gives two Url objects. Null urls and null
     * attachments stay null, and isSecret is always false.
     */
    constructor(boardType: String, groupId: Long?, categoryId: Long?,
                tagIds: List<Long>?, subCategoryId: Long?, urls: List<String>?, title: String?, contents: String?, attachments: List<Attachment>? = null): this(
        Board(
            group_id = groupId,
            category_id = categoryId,
            tagIds = tagIds,
            title = title,
            contents = contents,
            attachments = attachments,
            urls = urls?.map { Url(it, null, null, null, false) },
            board_type = boardType,
            sub_category_id = subCategoryId,
            isSecret = false
        )
    )
}
