/*
 * Pairs a meet id with a category record that may be null.
 */
package com.peldenix.gdny.repository.meet.model

data class MeetCategory(val id : Long,
                        val meet_id : Long,
                        val category : Category?) {
}
