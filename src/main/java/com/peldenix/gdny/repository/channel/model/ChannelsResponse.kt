/*
 * Wraps a channel list that, unlike most responses here, is never null.
 */
package com.peldenix.gdny.repository.channel.model

import com.peldenix.gdny.repository.common.model.Channel
import com.peldenix.gdny.repository.common.model.Response

data class ChannelsResponse(val channels: List<Channel>) : Response()
