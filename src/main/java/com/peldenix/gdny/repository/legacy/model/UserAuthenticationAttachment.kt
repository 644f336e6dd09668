/*
 * Holds one attachment's title, link, image and video details as a plain data carrier in which
 * every field is nullable.
 */
package com.peldenix.gdny.repository.legacy.model

/**
 * Only image_size, image_height and image_width have no default, so every caller must pass them,
 * even as null.
 */
data class UserAuthenticationAttachment(
    val title: String? = null,
    val description: String? = null,
    val title_link: String? = null,
    val title_link_download: Boolean? = null,
    val image_url: String? = null,
    val image_type: String? = null,
    val image_size: Long?,
    val video_url: String? = null,
    val image_preview: String? = null,
    val image_height: Long?,
    val image_width: Long?
)
