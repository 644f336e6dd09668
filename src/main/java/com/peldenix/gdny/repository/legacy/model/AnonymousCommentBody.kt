/*
 * Pairs comment text with a nickname; both are required and mutable.
 */
package com.peldenix.gdny.repository.legacy.model

data class AnonymousCommentBody
    constructor(
            var body: String,

            var nickname: String

    ) {
}
