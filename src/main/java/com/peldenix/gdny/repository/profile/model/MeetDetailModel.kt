/*
 * Wraps a single MeetDetailItem under the field name meet.
 */
package com.peldenix.gdny.repository.profile.model

data class MeetDetailModel (
    val meet: MeetDetailItem
)
