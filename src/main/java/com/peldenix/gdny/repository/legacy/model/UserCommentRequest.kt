/*
 * Wraps one UserComment as a request body.
 */
package com.peldenix.gdny.repository.legacy.model

data class UserCommentRequest(val comment:UserComment) {
    /**
     * Builds a comment from the body alone, leaving id and all author fields null.
     */
    constructor (body:String): this(UserComment(body = body))
}
