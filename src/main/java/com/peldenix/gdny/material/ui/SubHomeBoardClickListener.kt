package com.peldenix.gdny.material.ui

import android.view.View
import app.home.item.TypeAListener
import app.material.pick.TypeABoardWithAllButtonViewModel as BoardTypeAItemViewModel

/**
 * Routes clicks on type A board items to the owning activity, opening detail or toggling the
 * bookmark.
 */
class SubHomeBoardClickListener(
    internal val activity: SubHomeMaterialActivity
): TypeAListener<BoardTypeAItemViewModel> {
    override fun onItemClick(view: View, position: Int, viewModel: BoardTypeAItemViewModel) {
        activity.openBoardDetail(viewModel.board)
    }

    override fun onBookmarkClick(view: View, position: Int, viewModel: BoardTypeAItemViewModel) {
        // A board without an id is never bookmarked; the click does nothing.
        viewModel.board.id?.let { id ->
            activity.viewModel.onBoardBookmark(
                boardId = id,
                isBookmarkSelected = viewModel.isBookmarkSelected,
                listener = HomeBookmarkCallback(this, viewModel, position)
            )
        }
    }
}
