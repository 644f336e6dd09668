/*
 * Holds one chat notification entry; every property is nullable and defaults to null, so any of
 * them may be left out when constructing it.
 */
package com.peldenix.gdny.repository.chat.model

data class NotificationChat(
        val service_type:String? = null,
        val service_key:String? = null,
        val channel_sid:String? = null,
        val name:String? = null,
        val created_at:Long? = null,
        val opponent_nickname:String? = null,
        val opponent_profile_img:String? = null,
        val owner_nickname:String? = null,
        val owner_profile_img:String? = null,
        val latest_message:String? = null,
        val unread_count:Int? = null,
        val detail_info: DetailInfo? = null
){
    interface OnClickListener {
        /**
         * Receives the clicked entry together with its position index.
         */
        fun onClick(position: Int, chat: NotificationChat)
    }
}
