/*
 * Builds the first page of board view models from a server response the same way as
 * LoadAfterConsumer and delivers it as the initial load. Nothing is delivered when the board list
 * is null or empty.
 */
package com.peldenix.gdny.quest.paging2

import androidx.paging.PageKeyedDataSource
import app.home.item.TypeABoardItemViewModel
import com.peldenix.gdny.repository.legacy.model.BoardsResponse
import io.reactivex.functions.Consumer

class LoadInitialConsumer(private val callback: PageKeyedDataSource.LoadInitialCallback<Long, TypeABoardItemViewModel>) : Consumer<BoardsResponse> {
    override fun accept(response: BoardsResponse) {
        response.boards?.apply {
            if (!this.isEmpty()) {
                // No further page when the server reports none
                val nextPageKey = if ((response.meta.next_page ?: 0) > 0) response.meta.next_page else null
                val items = this.map { board ->
                    val boardType = if (board.board_type == "secret_post") "노하우" else "비밀자료"
                    val coverImage = board.board_cover?.firstOrNull()?.url ?: ""
                    val title = board.title ?: ""
                    val description = board.description ?: ""
                    val related = board.board_tags?.firstOrNull() ?: ""
                    val isBookmarked = board.current_user_actions?.bookmarked ?: false
                    TypeABoardItemViewModel(board, boardType, title, coverImage, description, related, isBookmarked)
                }
                // Reports position 0 and a total equal to this page's size, with a null previous
                // key, so earlier pages are never requested.
                callback.onResult(items, 0, items.size, null, nextPageKey)
            }
        }
    }
}
