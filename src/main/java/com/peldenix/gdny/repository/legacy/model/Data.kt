/*
 * File entry with required name and url; alt, size and is_image are optional.
 */
package com.peldenix.gdny.repository.legacy.model

data class Data(
    val filename: String,
    val alt: String? = null,
    val url: String,
    val size: Int? = null,
    val is_image: Boolean? = null
)
