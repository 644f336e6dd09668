/*
 * Wraps a single non-null reject_reason string for a meet.
 */
package com.peldenix.gdny.repository.profile.model

data class MeetRejectModel (
    val reject_reason: String
)
