/*
 * Holds one Code record in which every field is an optional String defaulting to null, so an
 * instance can be built with any subset of fields given.
 */
package com.peldenix.gdny.repository.tutor.domain

/**
 * Fields such as id, depth and ord_by are kept as String, so numeric comparison or sorting needs
 * parsing first.
 */
data class Code(
    val code_img: String? = null,
    val code_key: String? = null,
    val code_name: String? = null,
    val code_type: String? = null,
    val code_type_name: String? = null,
    val concern_id: String? = null,
    val concern_name: String? = null,
    val contents: String? = null,
    val created_at: String? = null,
    val deleted_at: String? = null,
    val depth: String? = null,
    val id: String? = null,
    val ord_by: String? = null,
    val parent_id: String? = null,
    val show_yn: String? = null,
    val study_type: String? = null,
    val study_type_name: String? = null,
    val updated_at: String? = null
)
