/*
 * Wraps a list of Channel values in a Response subclass and adds no other fields.
 */
package com.peldenix.gdny.repository.quest.model

import com.peldenix.gdny.repository.common.model.Channel
import com.peldenix.gdny.repository.common.model.Response

data class ChannelListResponse(
        val channels: List<Channel>
): Response()
