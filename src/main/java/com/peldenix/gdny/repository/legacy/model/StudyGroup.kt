/*
 * Holds a required category_id and an optional list of tag strings.
 */
package com.peldenix.gdny.repository.legacy.model

data class StudyGroup(
    val category_id : Long,
    val tag_list : List<String>?
){
}
