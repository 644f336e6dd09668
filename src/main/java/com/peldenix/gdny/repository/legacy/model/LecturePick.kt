/*
 * Describes one pick together with the Lecture values in it; every property is nullable and
 * defaults to null, so it can be built with no arguments.
 */
package com.peldenix.gdny.repository.legacy.model

import com.peldenix.gdny.repository.common.model.Lecture

/**
 * tag_list is a single String rather than a list, and updated_at is a Long.
 */
data class LecturePick(
        val id: Long?=null,
        val user_id: Long?=null,
        val category_id: Long?=null,
        val title: String?=null,
        val description: String?=null,
        val cover: CoverURL?=null,
        val updated_at: Long?=null,
        val pick_type: String?=null,
        val tag_list: String?=null,
        val items: List<Lecture>?=null
)
