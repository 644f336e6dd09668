/*
 * Holds one cover record's fields as read-only values; deleted_at is the only nullable field and
 * it defaults to null.
 */
package com.peldenix.gdny.repository.legacy.model

data class Covers(
    val id: Long,
    val context_type: String,
    val context_id: Long,
    val size: Long,
    val folder: String,
    val filename: String,
    val uuid: String,
    val display_name: String,
    val cover_url: String,
    val content_type: String,
    val deleted_at: Long? = null,
    val created_at: String,
    val updated_at: String,
    val origin_url: String
)
