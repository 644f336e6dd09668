/*
 * Handles taps on child boards in nested type-C lists the same way as the type-B listener. A tap
 * opens board detail, and a bookmark tap sends the current selection to the view model. The
 * callback stores the returned state on the child item and redraws that nested row.
 */
package com.peldenix.gdny.material.ui

import android.view.View
import app.home.item.TypeCSecondBoardItemViewModel
import app.feed.holder.ModuleTypeCClickListener
import app.feed.holder.ModuleTypeCBoardListViewModel

class SubHomeChildItemListener (
    private val activity: SubHomeMaterialActivity
) : ModuleTypeCClickListener {
    override fun onItemBookmarkClickListener(
        view: View,
        position: Int,
        viewModel: ModuleTypeCBoardListViewModel,
        childPosition: Int,
        childViewModel: TypeCSecondBoardItemViewModel
    ) {
        // Boards without an id send no request.
        childViewModel.board.id?.let {id ->
            activity.viewModel.onBoardBookmark(
                boardId = id,
                isBookmarkSelected = childViewModel.isBookmarkSelected
            ) { selected ->
                childViewModel.isBookmarkSelected = selected
                // When current_user_actions is null, only the item's own bookmark flag is updated.
                childViewModel.board.current_user_actions?.let {
                    it.bookmarked = selected
                }

                activity.adapter?.childRecyclerAdapterNotifyDataSetChanged(position,childPosition)
            }
        }

    }

    override fun onItemChildClickListener(
        view: View,
        position: Int,
        viewModel: ModuleTypeCBoardListViewModel,
        childPosition: Int,
        childViewModel: TypeCSecondBoardItemViewModel
    ) {
        activity.openBoardDetail(childViewModel.board)

    }
}
