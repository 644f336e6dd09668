/*
 * Handles taps on type-A board cards. A card tap opens board detail. A bookmark tap, for boards
 * with an id, sends the current selection to the view model with a HomeBookmarkCallback holding
 * this listener, the item and its position.
 */
package com.peldenix.gdny.material.ui

import android.view.View
import app.home.item.TypeAListener
import app.material.pick.TypeABoardWithAllButtonViewModel

class SubHomeBoardClickListener(
    internal val activity: SubHomeMaterialActivity
): TypeAListener<TypeABoardWithAllButtonViewModel> {
    override fun onItemClick(view: View, position: Int, viewModel: TypeABoardWithAllButtonViewModel) {
        activity.openBoardDetail(viewModel.board)
    }

    override fun onBookmarkClick(view: View, position: Int, viewModel: TypeABoardWithAllButtonViewModel) {
        viewModel.board.id?.let { id ->
            activity.viewModel.onBoardBookmark(
                boardId = id,
                isBookmarkSelected = viewModel.isBookmarkSelected,
                listener = HomeBookmarkCallback(this, viewModel, position)
            )
        }
    }
}
