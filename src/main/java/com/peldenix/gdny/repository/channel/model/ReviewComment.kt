/*
 * Pairs a Long rating with a text body for one review comment.
 */
package com.peldenix.gdny.repository.channel.model

data class ReviewComment(
    val rating : Long,
    val body : String)
