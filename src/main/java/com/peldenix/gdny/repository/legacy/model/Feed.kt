/*
 * Models one feed entry as a plain data class; every content field is optional and stays null
 * until set.
 */
package com.peldenix.gdny.repository.legacy.model

import com.peldenix.gdny.repository.common.model.Board
import com.peldenix.gdny.repository.common.model.Channel
import com.peldenix.gdny.repository.common.model.User
import com.peldenix.gdny.repository.tutor.domain.Banners

/**
 * No field is required, so Feed() builds an entry with every value null.
 */
data class Feed(
    val feed_type: String? = null,
    val board: Board? = null,
    val media : List<Medium>? = null,
    val users : List<User>? = null,
    val channels: List<Channel>? = null,
    val banner: Banners? = null,
    val boards : List<Board>? = null,
    val hot_guide : HotGuide? = null
)
