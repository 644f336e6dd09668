/*
 * Feed row for a type B module: two optional headings and its boards.
 */
package app.feed.holder

import app.feed.api.FeedTarget
import com.peldenix.gdny.repository.common.model.Board

data class ModuleTypeBBoardListViewModel(
    val title1: String?,
    val title2: String?,
    val items: List<Board>?
): FeedTarget
