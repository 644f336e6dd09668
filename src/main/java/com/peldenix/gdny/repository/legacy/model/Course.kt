/*
 * Holds one course record as a plain value type, carrying its lectures as a nested list beside a
 * separate lecture count that nothing here checks against the list.
 */
package com.peldenix.gdny.repository.legacy.model

/**
 * Every property is nullable and defaults to null, so an instance can be built from any subset of
 * fields; equality and copy cover all nineteen properties, the lecture list included.
 */
data class Course(
    val course_id: Int? = null,
    val course_name: String? = null,
    val teacher_id: Int? = null,
    val course_type: String? = null,
    val course_week: String? = null,
    val created_time: Long? = null,
    val created_admin_id: String? = null,
    val updated_time: Long? = null,
    val updated_admin_id: String? = null,
    val contents_use_id: Int? = null,
    val course_status: String? = null,
    val display_category_id: Int? = null,
    val course_movie_type: String? = null,
    val lectureList: List<CourseLecture>? = null,
    val lecture_cnt: Int? = null,
    val saleinfo_id: Int? = null,
    val recommend_video_course_id: Int? = null,
    val recommend_video_display_interval: Int? = null,
    val display_order: Int? = null
)
