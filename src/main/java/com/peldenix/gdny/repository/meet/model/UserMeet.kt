/*
 * Holds one user's meet record: owner, body text, workflow state, timestamps, access tokens, chat
 * list, price and the linked user.
 */
package com.peldenix.gdny.repository.meet.model

import com.peldenix.gdny.repository.common.model.User

/**
 * Only workflow_state, sid and chat_exist are var, so they can change in place; refundable and
 * chat_exist default to false but still accept null.
 */
data class UserMeet( val id : Long,
                     val owner_id : Long?,
                     val owner_nickname : String?,
                     val body : String?,
                     val reject_reason:String?,
                     var workflow_state:String?,
                     var sid:String?,
                     val updated_at : Long?,
                     val created_at : Long?,
                     val purchased_at : Long?,
                     val chat_access_token : String?,
                     val video_access_token : String?,
                     val voice_access_token : String?,
                     val chat_list: ChatList?,
                     val meet_type : String?,
                     val price : Float?,
                     val refundable : Boolean? = false,
                     var chat_exist: Boolean? = false,
                     val user : User?) {
}
