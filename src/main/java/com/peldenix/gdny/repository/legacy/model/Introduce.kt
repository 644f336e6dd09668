/*
 * Describes an introduction with three string lists plus scale, description and website text, any
 * of which may be null.
 */
package com.peldenix.gdny.repository.legacy.model

data class Introduce(
        val target_list: List<String>?,
        val subject_list: List<String>?,
        val scale: String?,
        val school_list: List<String>?,
        val description: String?,
        val website: String?
)
