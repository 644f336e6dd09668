/*
 * Wraps one ChannelInfo as the channel field of a request.
 */
package com.peldenix.gdny.repository.channel.model

/**
 * This default matches ChannelInfo() except that publish is false.
 */
data class ChannelRequest(val channel: ChannelInfo? =  ChannelInfo(
    category_id = -1,
    publish = false,
    max_user = 100,
    deposit = 0,
    refund = 100,
    deposit_exist = false,
    refund_exist = true,
    permission = false
    )
)
