/*
 * Describes one class listing as a single value object combining tutor, subject, pricing, study,
 * bookmark and view-count fields with nested MetasHome data. Most properties are nullable. Flags
 * such as is_bookmarked and show_yn are stored as Int.
 */
package com.peldenix.gdny.repository.tutor.domain

/**
 * Data-class equality and hashCode cover every constructor property, including the mutable
 * is_bookmarked, so changing it changes equality. current_shard is the only non-null property
 * without a default and must always be supplied. is_master, secret_video_count and is_secret_video
 * default to 0 when omitted.
 */
data class Classe(
        val class_name: String?,
        val concern_id: Long?,
        val tutor_name: String?,                        //튜터의 이름
        val created_at: String?,                        // 만든 날짜
        val id: Long?,
        var is_bookmarked: Int?,
        val show_yn: Int?,
        val is_master: Int = 0,
        val price: Long?,
        val secret_video_count: Int = 0,
        val studies_id: Long?,
        val subject_code: String?,
        val thumbnail: String?,
        val updated_at: String?,
        val subject_code_name: String?,
        val master_user_id: Long?,
        val current_shard: String,
        val hash_tags: String?,                         //태그
        val master_talvaren_id: String?,
        val master_name: String?,
        val study_type: String?,
        val is_secret_video: Int = 0,
        val avg_scores: String?,
        val study_name: String?,
        val avatar: String?,
        val position: String?,
        val user_id: Long?,
        val study_classes_id: Long?,
        val metas: MetasHome?,
        val view_cnt: Long?
)
