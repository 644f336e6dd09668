/*
 * Records a board's new bookmark state on the board itself, then asks the fragment's learn adapter
 * to redraw the affected child range.
 */
package com.peldenix.gdny.mypage.ui.learn

import com.peldenix.gdny.repository.common.model.Board

internal class BoardBookmarkHandler(private val owner : LearnItemListener, private val board: Board, private val positionStart: Int, private val itemCount: Int) : (Boolean) -> Unit {
    override fun invoke(isBookmarked : Boolean) {
        // With no current_user_actions the flag is dropped, but the redraw below still runs.
        board.current_user_actions?.bookmarked = isBookmarked
        owner.fragment.profileLearnAdapter?.childRecyclerAdapterNotifyDataSetChanged(positionStart, itemCount)
    }
}
