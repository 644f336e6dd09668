/*
 * Wraps one comment's body and rating. The secondary constructor keeps only a legacy Comment's
 * body and sets the rating to 0.
 */
package com.peldenix.gdny.repository.media.model

data class CommentRequestBody(val comment: Comment) {
    data class Comment(val body: String, val rating: Int = 0)

    constructor(comment: com.peldenix.gdny.repository.legacy.model.Comment) : this(Comment(comment.body, 0))
}
