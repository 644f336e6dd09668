/*
 * Mate-profile fields; all four must be passed, though each may be null.
 */
package com.peldenix.gdny.repository.legacy.model

data class UserProfileMate(
        val story:String?,
        val sex:String?,
        val mate_category_id:Long?,
        val tag_list:List<String>?)
