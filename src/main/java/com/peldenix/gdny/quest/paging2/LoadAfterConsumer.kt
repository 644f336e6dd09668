/*
 * Turns one server page of boards into view models and hands them to the paging callback for a
 * following page, together with the key of the page after it. A null or empty board list produces
 * no call to the callback at all, and missing board fields become empty strings or false.
 */
package com.peldenix.gdny.quest.paging2

import androidx.paging.PageKeyedDataSource
import app.home.item.TypeABoardItemViewModel
import com.peldenix.gdny.repository.legacy.model.BoardsResponse
import io.reactivex.functions.Consumer

class LoadAfterConsumer(private val callback: PageKeyedDataSource.LoadCallback<Long, TypeABoardItemViewModel>) : Consumer<BoardsResponse> {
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
                callback.onResult(items, nextPageKey)
            }
        }
    }
}
