/*
 * Study class record referenced by Contents.study_class. Only concern_id and id are non-null, and
 * every field after id defaults to null, so callers must still pass class_name and current_shard.
 */
package com.peldenix.gdny.repository.storageBox.domain

data class StudyClass(
        val class_name: String?,
        val concern_id: Long,
        val current_shard: String?,
        val id: Long,
        val is_bookmarked: Long? = null,
        val master_talvaren_id: String? = null,
        val master_name: String? = null,
        val master_user_id: Long? = null,
        val secret_video_count: Long? = null,
        val studies_id: Long? = null,
        val study_type: String? = null,
        val subject_code: String? = null,
        val subject_code_name: String? = null,
        val thumbnail: String? = null
)
