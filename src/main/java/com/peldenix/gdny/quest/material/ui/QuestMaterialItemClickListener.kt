/*
 * Turns a tap on a board card into a launch of the secret file detail screen, passing the board's
 * category, id, author and bookmark state.
 */
package com.peldenix.gdny.quest.material.ui

import android.view.View
import app.home.item.TypeAListener
import app.home.item.TypeABoardItemViewModel
import com.peldenix.gdny.secretfile.secretfile_detail.ui.newIntentForSecretFilesDetailActivity

class QuestMaterialItemClickListener(private val fragment: QuestMaterialListFragment) : TypeAListener<TypeABoardItemViewModel> {
    override fun onItemClick(view: View, position: Int, viewModel: TypeABoardItemViewModel) {
        val board = viewModel.board
        // Boards without an id or user_id are ignored, so no detail screen opens for them.
        if (board.id != null && board.user_id != null) {
            val intent = fragment.activity?.let {
                it.newIntentForSecretFilesDetailActivity(
                        board.category_id,
                        board.id,
                        board.user_id,
                        board.current_user_actions?.bookmarked)
            }

            fragment.startActivity(intent)
        }
    }

    override fun onBookmarkClick(view: View, position: Int, viewModel: TypeABoardItemViewModel) {

    }
}
