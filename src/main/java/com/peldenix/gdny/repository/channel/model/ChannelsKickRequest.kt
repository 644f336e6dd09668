/*
 * Builds a kick request body nesting a numeric id under channel.
 */
package com.peldenix.gdny.repository.channel.model

data class ChannelsKickRequest(val channel: ChannelUserId){
    constructor(id: Long) : this(ChannelUserId(id))
}
