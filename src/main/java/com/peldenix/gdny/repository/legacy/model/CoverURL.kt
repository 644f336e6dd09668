/*
 * Wraps a single nullable URL string, which defaults to null.
 */
package com.peldenix.gdny.repository.legacy.model

data class CoverURL(
        val url: String? = null
)
