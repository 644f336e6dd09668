/*
 * Groups an activity's channel archive, board and media, all nullable; idx defaults to -1.
 */
package com.peldenix.gdny.repository.legacy.model

import com.peldenix.gdny.repository.common.model.Board

data class Activities (
    val idx: Long  = -1,
    val joined_channel: Boolean,
    val channelarchive: ChannelArchive?,
    val board: Board?,
    val media: List<Medium>?
)
