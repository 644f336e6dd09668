/*
 * Wraps one category name, read from the field category_name.
 */
package com.peldenix.gdny.repository.photo_qna.model

data class Authentication (
    val category_name: String
)
