/*
 * Report payload whose body and targetable_type have fixed defaults, while targetable_id defaults
 * to null.
 */
package com.peldenix.gdny.repository.legacy.model

data class AccuseMemberInVideoRoom (
        val body: String = "캠스터디 유저 신고",
        val targetable_type: String = "VideoRoom",
        val targetable_id: Long? = null
)
