/*
 * Wraps comment text and an anonymous flag under a comment field.
 */
package com.peldenix.gdny.repository.legacy.model

data class AnonymousCommentRequest
    constructor(

            val comment: Body

    ) {
    constructor(body: String, anonymous: Boolean) : this(Body(body, anonymous))
}
