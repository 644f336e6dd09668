/*
 * Holds an image reference with a nullable URL, a size that defaults to zero and a required
 * content type.
 */
package com.peldenix.gdny.repository.legacy.model

data class Image (
        val image_url: String?,
        val size: Int = 0,
        val content_type: String)
