/*
 * Describes one upload; media_type defaults to "vod", and subject and both URLs are var.
 */
package com.peldenix.gdny.repository.legacy.model

data class FileUpload(
    var subject: String,
    val category_id: Long,
    val media_type: String? = "vod",
    val state: String,
    var thumbnail_url: String,
    var media_url: String,
    val premium: Boolean,
    val screen_direction: String
)
