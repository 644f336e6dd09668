/*
 * Category tree node, where subjects and courses hold further Category lists, so the hierarchy can
 * nest.
 */
package com.peldenix.gdny.repository.legacy.model

/**
 * Every field defaults to null, so partial payloads still construct.
 */
data class Category(
    val id : Long? = null,
    val parent_id : Long? = null,
    val name: String? = null,
    val position : Long? = null,
    val icon_url : String? = null,
    val eng_name: String? = null,
    val authentication_text : String? = null,
    val current_shard: String? = null,
    val selected : Boolean? = null,
    val subjects: List<Category>? = null,
    val courses: List<Category>? = null
)
