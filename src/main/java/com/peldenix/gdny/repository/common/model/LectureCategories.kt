/*
 * Pairs an optional lecture id with a Code category.
 */
package com.peldenix.gdny.repository.common.model

import com.peldenix.gdny.repository.legacy.model.Code

/**
 * Every field defaults to null, so LectureCategories() builds an empty record.
 */
data class LectureCategories(
    val id: Long? = null,
    val lecture_id: Long? = null,
    val category: Code? = null
)
