/*
 * Describes one pick: a titled, typed group of users with a category, cover and update stamp,
 * every field optional.
 */
package com.peldenix.gdny.repository.legacy.model

import com.peldenix.gdny.repository.common.model.User

data class UserPick (
        val id:Long? =null,
        val user_id:Long? =null,
        val category_id:Long? =null,
        val title:String? =null,
        val description:String? = null,
        val cover: CoverURL? = null,
        val updated_at:Long? = null,
        val pick_type:String? = null,
        val items:List<User>? = null
)
