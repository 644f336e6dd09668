/*
 * Holds a comment's text body together with a float rating.
 */
package com.peldenix.gdny.repository.profile.model

data class Comment (
        val body: String,
        val rating: Float
)
