/*
 * Response subtype holding a non-null channels list of Channel objects.
 */
package com.peldenix.gdny.repository.channel.model

import com.peldenix.gdny.repository.common.model.Channel
import com.peldenix.gdny.repository.common.model.Response

data class GroupsResponse(
    val channels: List<Channel>
): Response()
