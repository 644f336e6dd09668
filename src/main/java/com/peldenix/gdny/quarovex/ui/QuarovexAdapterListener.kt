/*
 * Handles taps from the board list adapter. Bookmark taps go to the view model together with their
 * position, and item taps open the board's show-all screen.
 */
package com.peldenix.gdny.quarovex.ui

import android.view.View
import app.home.item.TypeCSecondBoardItemViewModel
import app.home.item.TypeCSecondListener
import com.peldenix.gdny.ui.feed.detail.ui.newIntentHomeFeedShowAllActivity

class QuarovexAdapterListener(private val activity: NewQuarovexActivity) : TypeCSecondListener<TypeCSecondBoardItemViewModel>{
    override fun onBookmarkClick(view: View, position: Int, viewModel: TypeCSecondBoardItemViewModel) {
        activity.viewModel.onBookmark(position,viewModel)
    }

    override fun onItemClick(view: View, position: Int, viewModel: TypeCSecondBoardItemViewModel) {
        // Boards without an id are not opened. Others are started with request code 1002, which
        // comes back through onActivityResult.
        if(viewModel.board.id != null)
            activity.startActivityForResult(activity.newIntentHomeFeedShowAllActivity(
                    viewModel.board.id),1002)
    }

}
