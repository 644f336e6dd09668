/*
 * Wraps one comment text; body is a var, so it can be reassigned.
 */
package com.peldenix.gdny.repository.legacy.model

data class CommentBody(
    var body: String
)
