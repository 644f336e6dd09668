/*
 * Wraps a non-null list of MeetItem entries under the field meets.
 */
package com.peldenix.gdny.repository.profile.model

data class MeetModel (
    val meets: List<MeetItem>
)
