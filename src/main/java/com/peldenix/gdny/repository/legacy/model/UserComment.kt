/*
 * Holds one comment's body with an optional id, author id and author profile details; only body
 * has no default.
 */
package com.peldenix.gdny.repository.legacy.model

data class UserComment(
    val id:Long? = null,
    val user_id:Long? = null,
    val body:String?,
    val avatar: String? = null,
    val nickname: String? = null,
    val company: String? = null
)
