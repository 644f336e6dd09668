/*
 * Fetches the next chat page when the list nears its end, and stops at the view model's total page
 * count.
 */
package com.peldenix.gdny.ui.qna_chat.ui

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.peldenix.gdny.util.EndlessRecyclerViewScrollListener

class ChatEndlessScrollListener(private val owner: ChatListObserver2, mlayoutManager:LinearLayoutManager) : EndlessRecyclerViewScrollListener(mlayoutManager) {
    override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView?) {
        // The page argument is ignored; for example, currentPage 2 of totalPage 3 becomes 3 and
        // fetches page 3, after which loading stops.
        if(owner.fragment.viewModel.currentPage < owner.fragment.viewModel.totalPage) {
            owner.fragment.viewModel.currentPage += 1
            owner.fragment.viewModel.fetchRoomChatMessage(owner.fragment.boardId, owner.fragment.roomId, owner.fragment.viewModel.currentPage)
        }
    }
}
