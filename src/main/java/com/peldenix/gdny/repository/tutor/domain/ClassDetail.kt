/*
 * Holds one class listing's details, with every field nullable, so callers must null-check each
 * value before using it.
 */
package com.peldenix.gdny.repository.tutor.domain

/**
 * Numeric-looking values such as id, price and view_cnt are strings; only show_yn, user_id and the
 * is_ flags are Long.
 */
data class ClassDetail (
        val class_name: String?,
        val concern_id: String?,
        val concern_name: String?,
        val created_at: String?,
        val id: String?,
        val metas: Metas?,
        val price: String?,
        val search_score: String?,
        val show_yn: Long?,
        val studies_id: String?,
        val thumbnail: String?,
        val updated_at: String?,
        val view_cnt: String?,
        val user_id: Long?,
        val is_bookmarked: Long?,
        val is_approved: Long?
)
