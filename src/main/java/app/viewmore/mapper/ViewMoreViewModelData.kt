/*
 * Holds one view-more row: a feed type, a required title, and optional channel, board, lecture,
 * medium or feed view model payloads.
 */
package app.viewmore.mapper

import app.feed.model.FeedViewModel
import com.peldenix.gdny.repository.common.model.Board
import com.peldenix.gdny.repository.common.model.Channel
import com.peldenix.gdny.repository.common.model.Lecture
import com.peldenix.gdny.repository.legacy.model.Medium

/**
 * The type defaults to TYPE_QUEST when it is omitted.
 */
data class ViewMoreViewModelData(
    val type: FeedType = FeedType.TYPE_QUEST,
    val title: String,
    val channel: Channel? = null,
    val board: Board? = null,
    val lecture: Lecture? = null,
    val medium: Medium? = null,
    val feedViewModel: FeedViewModel? = null
)
