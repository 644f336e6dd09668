/*
 * Study request record referenced by Contents.study_request. Only concern_id and id are non-null,
 * and no field has a default, so every argument must be passed.
 */
package com.peldenix.gdny.repository.storageBox.domain

data class StudyRequest(
        val cancelled_at: String?,
        val concern_id: Long,
        val created_at: String?,
        val current_shard: String?,
        val id: Long,
        val request_status_name: String?,
        val study_type_name: String?,
        val sub_subject_name: String?,
        val subject_name: String?,
        val updated_at: String?,
        val thumbnail: String?
)
