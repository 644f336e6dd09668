/*
 * Carries a user's profile summary: avatar, nickname, post count, ranking and thanks points.
 */
package com.peldenix.gdny.repository.plus.domain

data class PlusMainUserProfile(
        val avatar : String?,
        val talvaren_id: String?,
        val id: Long,
        val nickname: String?,
        val post_count: Long,
        val ranking: Long,
        val thanks_point: Long
)
