/*
 * Wraps one ReviewComment, and the secondary constructor builds it from a rating and a body.
 */
package com.peldenix.gdny.repository.channel.model

data class ReviewRequest(
    val comment : ReviewComment)
{
    constructor(rating : Long, body : String) : this(
        ReviewComment(
            rating,
            body
        )
    )
}
