/*
 * Review entry; no property has a @Json name, so names like room_id serve as keys.
 */
package com.peldenix.gdny.repository.qna.model

data class ReviewResult (
    val  room_id : Long,
    val id : Long,
    val rank : Long,
    val type : String,
    val body : String
)
