/*
 * Routes board list events from the adapter to the owning fragment, which holds the shared state:
 * view models, list adapter and edit mode. Every handler except onMessage does its work inside a
 * lambda passed to fragment.checkProvisionalMember, so the action runs only when that call invokes
 * it. Comment clicks open the comments dialog, follow and like go to the fragment's view model,
 * profile and shop clicks open their screens, and keyboard changes toggle the adapter's edit mode.
 */
package com.peldenix.gdny.fifteen_qna.list.ui

import android.view.View
import com.peldenix.gdny.fifteen_qna.list.adapters.LandeMexListAdapter
import com.peldenix.gdny.main.ui.MainActivity
import com.peldenix.gdny.repository.common.model.Board
import com.peldenix.gdny.util.extensions.showKeyboard

class BoardItemClickListener(
    private val fragment: LandeMexFragment
) : LandeMexListAdapter.BoardEventListener {
    override fun onCommentClick(
        board: Board,
        commentListSize: Int
    ) {
        fragment.checkProvisionalMember {
            // The comment count from the adapter is what travels on as listPosition.
            fragment.showCommentsDialog(boardId = board, listPosition = commentListSize)
        }
    }

    override fun onCommentItemClick(
        board: Board,
        comment: Board,
        commentListSize: Int
    ) {
        fragment.checkProvisionalMember {
            fragment.showCommentsDialog(boardId = board, commentId = comment, listPosition = commentListSize)
        }
    }

    override fun onFollowClick(
        board: Board,
        listPosition: Int
    ) {
        fragment.checkProvisionalMember {
            fragment.viewModel?.follow(brandMemberId = board.user_id, position = listPosition)
        }
    }

    override fun onKeyboardVisibilityChanged(visible: Boolean, rootView: View) {

        // Until the fragment reports initialized, keyboard events are dropped entirely, so neither
        // edit mode nor the tab bar changes.
        if (!fragment.initialized) {
            return
        }

        fragment.checkProvisionalMember {
            fragment.changeEditModeState(visible)

            // Only when shown: edit mode is set on the adapter first, then the first visible item
            // is rebound with the keyboard payload for a partial bind.
            if (visible) {
                fragment.listAdapter?.setEditMode(true)
                fragment.listAdapter?.notifyItemChanged(fragment.getFirstVisiblePosition(), "payload_keyboard")
                (fragment.activity as? MainActivity)?.showTabBar(false)
                rootView.isFocusableInTouchMode = true
                fragment.showKeyboard(rootView)
            }
            // Runs for both show and hide, after any show-only steps.
            fragment.setKeyboardVisibilityEvent(rootView)
        }
    }

    override fun onLikeClick(
        board: Board,
        listPosition: Int
    ) {
        fragment.checkProvisionalMember {
            fragment.viewModel?.likeBoard(board = board, position = listPosition)
        }
    }

    /**
     * Not gated; position and board are set on the comment view model before updateComments is
     * called.
     */
    override fun onMessage(board: Board, message: String, listPosition: Int) {
        fragment.commentViewModel?.listPosition = listPosition
        fragment.commentViewModel?.board = board
        fragment.commentViewModel?.updateComments(message = message)
    }

    override fun onProfileClick(
        board: Board,
        listPosition: Int
    ) {
        fragment.checkProvisionalMember {
            fragment.openProfile(userId = board.user_id, boardId = listPosition)
        }
    }

    override fun onShopClick(shopId: Long?, shopName: String?) {
        fragment.checkProvisionalMember {
            fragment.showShopDialog(shopId, shopName)
        }
    }

}
