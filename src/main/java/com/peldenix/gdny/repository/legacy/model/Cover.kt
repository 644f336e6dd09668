/*
 * Bundles a cover's text, tags, counts, rating and attachment images as one immutable value.
 */
package com.peldenix.gdny.repository.legacy.model

import chat.rocket.common.model.attachment.Attachment

/**
 * All seven arguments must be passed, since none has a default, though each may be null.
 */
data class Cover (
        val name: String?,
        val pr: String?,
        val tag_list: List<String>?,
        val view_count: Long?,
        val rating: Float?,
        val reviews_count: Long?,
        val images: List<Attachment>?
)
