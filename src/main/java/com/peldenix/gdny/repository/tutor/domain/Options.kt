package com.peldenix.gdny.repository.tutor.domain

/**
 * Ids mix types: concern_id and user_id are Int, id is Long, talvaren_id is String.
 */
data class Options(
    val concern_id: Int?,
    val talvaren_id: String?,
    val created_at: Long?,
    val id: Long?,
    val search_option_json: SearchOptionJson?,
    val user_id: Int?
)
