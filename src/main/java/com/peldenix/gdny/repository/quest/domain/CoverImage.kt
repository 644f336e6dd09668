/*
 * Immutable pair of non-null strings for a cover image: its content type and URL.
 */
package com.peldenix.gdny.repository.quest.domain

data class CoverImage(val content_type: String, val image_url: String)
