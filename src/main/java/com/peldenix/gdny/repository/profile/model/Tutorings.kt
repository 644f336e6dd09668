/*
 * Holds one tutoring entry's fields, all nullable, with class_name and is_bookmarked declared var
 * so they can change after construction.
 */
package com.peldenix.gdny.repository.profile.model

/**
 * studies_id has no default, so every constructor call must pass it, even as null.
 */
data class Tutorings(
        val id: Long? = null,
        val concern_id: Long? = null,
        var class_name: String? = null,
        val thumbnail: String? = null,
        val study_type: String? = null,
        val studies_id: Long?,
        val master_talvaren_id: String? = null,
        val master_name: String? = null,
        var is_bookmarked: Long? = null,

        val secret_video_count: Long? = null,
        val subject_code: String? = null,
        val hash_tags: String? = null
)
