/*
 * Feed row for a type C module: two headings and its boards.
 */
package app.feed.holder

import app.feed.api.FeedTarget
import com.peldenix.gdny.repository.common.model.Board

data class ModuleTypeCBoardListViewModel(
    val title1: String,
    val title2: String,
    val items: List<Board>?
): FeedTarget
