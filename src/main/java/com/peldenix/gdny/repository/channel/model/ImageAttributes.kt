/*
 * Mutable image fields where image_url and content_type default to null and size defaults to -1.
 */
package com.peldenix.gdny.repository.channel.model

data class ImageAttributes(
        var image_url: String? = null,
        var size: Long? = -1,
        var content_type: String? = null
)
