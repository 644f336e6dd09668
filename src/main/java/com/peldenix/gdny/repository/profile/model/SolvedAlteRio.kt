/*
 * Holds one solved-question record together with its author's nickname, grade and level as an
 * immutable value in which every property is an optional string.
 */
package com.peldenix.gdny.repository.profile.model

/**
 * Each property defaults to null, so an instance can be built from any subset of fields; counts
 * such as view_cnt and flags such as point_payment_yn stay strings that callers must parse.
 */
data class SolvedAlteRio(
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
        val user_nickname: String? = null
)
