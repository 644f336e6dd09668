/*
 * Applies a bookmark result to both the view model flag and the board's current_user_actions, then
 * redraws the row at the position captured when the callback was created.
 */
package com.peldenix.gdny.material.ui

import app.material.pick.TypeABoardWithAllButtonViewModel

class HomeBookmarkCallback(private val listener: SubHomeBoardClickListener, private val item: TypeABoardWithAllButtonViewModel, private val position: Int): (Boolean) -> Unit {

    override fun invoke(bookmarkSelected: Boolean) {
        item.isBookmarkSelected = bookmarkSelected
        item.board.current_user_actions?.bookmarked = bookmarkSelected

        listener.activity.adapter?.notifyItemChanged(position)
    }

}
