/*
 * Wraps an AnonymousCommentBody under a comment field.
 */
package com.peldenix.gdny.repository.legacy.model

data class AnonymousCommentRequests
    constructor(

            val comment: AnonymousCommentBody

    ) {
    // Builds the body from the given text and nickname.
    constructor(body: String, nickname: String) : this(AnonymousCommentBody(body, nickname))
}
