/*
 * Pairs an id with two Channel values, one waiting and one connected.
 */
package com.peldenix.gdny.repository.legacy.model

import com.peldenix.gdny.repository.common.model.Channel

data class ConnectionsChannel(
        val id: Long,
        val waiting: Channel,
        val connected: Channel
)
