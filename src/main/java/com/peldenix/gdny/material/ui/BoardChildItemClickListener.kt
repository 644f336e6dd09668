/*
 * Handles taps on child boards inside nested type-B lists. A tap opens board detail. A bookmark
 * tap sends the current selection to the activity's view model, and its callback writes the
 * returned state back into the child item before redrawing it.
 */
package com.peldenix.gdny.material.ui

import android.view.View
import app.home.item.TypeBBoardItemViewModel
import app.feed.holder.ModuleTypeBClickListener
import app.feed.holder.ModuleTypeBBoardListViewModel

class BoardChildItemClickListener(
    private val activity: SubHomeMaterialActivity
) : ModuleTypeBClickListener {
    override fun onItemBookmarkClickListener(
        view: View,
        position: Int,
        viewModel: ModuleTypeBBoardListViewModel,
        childPosition: Int,
        childViewModel: TypeBBoardItemViewModel
    ) {
        // Boards without an id are ignored, so no request is sent for them.
        childViewModel.board.id?.let { id ->
            activity.viewModel.onBoardBookmark(
                boardId = id,
                isBookmarkSelected = childViewModel.isBookmarkSelected
            ) { selected ->
                childViewModel.isBookmarkSelected = selected
                childViewModel.board.current_user_actions?.let {
                    it.bookmarked = selected
                }

                // The outer position picks the nested list and childPosition the row within it, so
                // only that row is redrawn.
                activity.adapter?.childRecyclerAdapterNotifyDataSetChanged(
                    position = position,
                    itemPosition = childPosition
                )
            }
        }
    }

    override fun onItemChildClickListener(
        view: View,
        position: Int,
        viewModel: ModuleTypeBBoardListViewModel,
        childPosition: Int,
        childViewModel: TypeBBoardItemViewModel
    ) {
        activity.openBoardDetail(childViewModel.board)
    }
}
