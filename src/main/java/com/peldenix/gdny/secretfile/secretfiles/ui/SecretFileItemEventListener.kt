/*
 * Routes clicks on secret file board items. A row click opens the detail screen for that board,
 * and a bookmark click goes to the view model with the row position.
 */
package com.peldenix.gdny.secretfile.secretfiles.ui

import android.view.View
import app.home.item.TypeCSecondBoardItemViewModel
import app.home.item.TypeCSecondListener
import com.peldenix.talvaren.R
import com.peldenix.gdny.secretfile.secretfile_detail.ui.newIntentForSecretFilesDetailActivity

class SecretFileItemEventListener(
    private val activity: NewSecretFilesActivity
) : TypeCSecondListener<TypeCSecondBoardItemViewModel> {

    override fun onItemClick(view: View, itemPosition: Int, viewModel: TypeCSecondBoardItemViewModel) {
        // Items without a board id or a user id are not opened. The category id and the bookmarked
        // state may be passed on as null.
        val boardId = viewModel.board.id ?: return
        val userId = viewModel.board.user_id ?: return
        val categoryId = viewModel.board.category_id
        val intent = activity.newIntentForSecretFilesDetailActivity(categoryId, boardId, userId, viewModel.board.current_user_actions?.bookmarked)

        // Request code 1002 identifies this launch when the result comes back. The right-slide
        // enter animation is applied right after the start.
        activity.startActivityForResult(intent, 1002)
        activity.overridePendingTransition(R.anim.enter_from_right, R.anim.hold)
    }

    override fun onBookmarkClick(view: View, itemPosition: Int, viewModel: TypeCSecondBoardItemViewModel) {
        activity.viewModel.onBookmark(itemPosition, viewModel)
    }

}
