/*
 * Holds one anonymous comment; answers nests comments of the same type, so replies form a tree.
 */
package com.peldenix.gdny.repository.legacy.model

//익명코멘트에사용
data class AnonymousComment
    /**
     * Every parameter defaults to null, so AnonymousComment() builds an instance with no fields
     * set.
     */
    constructor(
            val id: Long? = null,
            val user_id: Long? = null,
            val group_id: Long?= null,
            val seq:Long?      = null,
            val depth:Long?    = null,
            val body: String?  = null,
            val nickname: String? =null,
            val created_at: Long? = null,
            val current_user_actions:CurrentUserActions? = null,
            val answers: List<AnonymousComment>? = null
    ) {
}
