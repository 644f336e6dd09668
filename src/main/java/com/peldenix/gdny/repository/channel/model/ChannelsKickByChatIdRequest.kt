/*
 * Builds a kick request body nesting a string user id under channel.
 */
package com.peldenix.gdny.repository.channel.model

data class ChannelsKickByChatIdRequest(val channel: ChannelChatUserId){
    constructor(user_id: String) : this(ChannelChatUserId(user_id))
}
