/*
 * Pairs cover_url with origin_url; unlike Cover, both are non-null and required.
 */
package com.peldenix.gdny.repository.tutor.domain

data class Covers(
    val cover_url: String,
    val origin_url: String
)
