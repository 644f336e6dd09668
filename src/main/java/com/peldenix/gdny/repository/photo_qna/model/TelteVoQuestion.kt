/*
 * Holds one photo question record as an immutable data class: every field is nullable and defaults
 * to null, so a record can be built from any subset of values, with equals, hashCode and copy
 * generated.
 */
package com.peldenix.gdny.repository.photo_qna.model

/**
 * Counts such as view_cnt and flags such as point_payment_yn are typed as String, so callers parse
 * them before doing arithmetic.
 */
data class TelteVoQuestion(
    val id: String? = null,
    val user_id: String? = null,
    val question_image_path: String? = null,
    val contents: String? = null,
    val answer: String? = null,
    val interest_category: String? = null,
    val subject_category: String? = null,
    val course_category: String? = null,
    val interest_name: String? = null,
    val subject_name: String? = null,
    val course_name: String? = null,
    val user_grade: String? = null,
    val user_level: String? = null,
    val view_cnt: String? = null,
    val like_cnt: String? = null,
    val hate_cnt: String? = null,
    val bookmark_cnt: String? = null,
    val saving_amount: String? = null,
    val point_payment_yn: String? = null,
    val auto_choosed: String? = null,
    val created_at: String? = null,
    val user_nickname: String? = null,
    val is_bookmarked: Boolean? = null
)
