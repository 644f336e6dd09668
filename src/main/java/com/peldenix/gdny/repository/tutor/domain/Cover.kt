/*
 * Wraps one nullable url, so callers must handle its absence.
 */
package com.peldenix.gdny.repository.tutor.domain

data class Cover(
    val url: String?
)
