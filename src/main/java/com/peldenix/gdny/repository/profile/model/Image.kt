/*
 * Describes an image by URL; size defaults to "1200" and content_type to image/jpeg.
 */
package com.peldenix.gdny.repository.profile.model

data class Image (
        val image_url: String,
        val size: String? = "1200",
        val content_type: String? = "image/jpeg"
)
