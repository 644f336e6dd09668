/*
 * Request body for posting a room review; Moshi writes roomId under the JSON key room_id.
 */
package com.peldenix.gdny.repository.qna.model

import com.squareup.moshi.Json

data class RoomReviewRequest(
  @Json(name = "room_id")   val roomId:Long,
                            val rank:Long,
                            val type:String,
                            val body:String
)
