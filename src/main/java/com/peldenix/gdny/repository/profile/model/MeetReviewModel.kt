/*
 * Wraps a single non-null Comment under the field comment.
 */
package com.peldenix.gdny.repository.profile.model

data class MeetReviewModel (
    val comment: Comment
)
