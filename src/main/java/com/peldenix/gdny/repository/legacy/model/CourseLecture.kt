/*
 * Holds one lecture record as an immutable value. Every property is nullable and defaults to null,
 * so an instance can be built from any subset of fields, or from none.
 */
package com.peldenix.gdny.repository.legacy.model

/**
 * Equality, hashCode and copy() cover all fifteen properties, including the nested video list.
 */
data class CourseLecture(

          val course_id: Int? = null,

          val created_admin_id: String? = null,

          val created_time: Long? = null,

          val hd_movie_id: Int? = null,

          val high_movie_id: Int? = null,

          val lecture_hit_cnt: Int? = null,

          val lecture_id: Int? = null,

          val lecture_name: String? = null,

          val lecture_open_yn: String? = null,

          val lecture_order: Int? = null,

          val lecture_use_yn: String? = null,

          val low_movie_id: Int? = null,

          val updated_admin_id: String? = null,

          val updated_time: Long? = null,

          val videoList: List<Video>? = null
)
