/*
 * Handles taps on type-A board items. A bookmark tap goes to the view model, and the row is
 * updated once its listener reports back. An item tap opens the board's detail through the
 * activity.
 */
package com.peldenix.gdny.material.ui

import android.view.View
import app.home.item.TypeABoardItemViewModel
import app.home.item.TypeAListener

class MaterialItemListener(private val activity: SubHomeMaterialActivity): TypeAListener<TypeABoardItemViewModel> {
    override fun onBookmarkClick(view: View, position: Int, itemViewModel: TypeABoardItemViewModel) {
        // Boards without an id are ignored. The current isBookmarkSelected goes to the view model,
        // and the state the listener returns is written into the item before the row is redrawn.
        itemViewModel.board.id?.let { board_id ->
            activity.viewModel.onBoardBookmark(board_id, itemViewModel.isBookmarkSelected, listener = { bookmarkSelected ->
                itemViewModel.isBookmarkSelected = bookmarkSelected
                itemViewModel.board.current_user_actions?.bookmarked = bookmarkSelected
                activity.adapter?.notifyItemChanged(position)
            })
        }
    }

    override fun onItemClick(view: View, position: Int, itemViewModel: TypeABoardItemViewModel) {
        activity.openBoardDetail(itemViewModel.board)
    }
}
