/*
 * Request body naming one board and the ids of the specialists to mention.
 */
package com.peldenix.gdny.repository.legacy.model

data class MentionToSpecialistRequest(
        val board_id:Long,
        val specialist_ids:List<Long>
)
