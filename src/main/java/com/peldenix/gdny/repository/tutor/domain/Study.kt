/*
 * Holds one study record, with ids, counts, coordinates and flags all kept as strings and nested
 * metadata in StudyMetas.
 */
package com.peldenix.gdny.repository.tutor.domain

/**
 * No property has a default, so every argument must be passed, null included.
 */
data class Study(
    val avg_scores: Any?,
    val concern_id: String?,
    val talvaren_id: String?,
    val created_at: String?,
    val deleted_at: Any?,
    val group_id: String?,
    val gugun: String?,
    val id: String?,
    val lat: String?,
    val lng: String?,
    val metas: StudyMetas?,
    val show_yn: String?,
    val sido: String?,
    val study_img: String?,
    val study_name: String?,
    val study_type: String?,
    val updated_at: String?,
    val user_id: String?,
    val view_cnt: String?
)
