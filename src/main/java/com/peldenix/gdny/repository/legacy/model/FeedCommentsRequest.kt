/*
 * Wraps a comment's text as CommentBody inside one request object.
 */
package com.peldenix.gdny.repository.legacy.model

data class FeedCommentsRequest(val comment: CommentBody){
    constructor(body:String): this(CommentBody(body))
}
