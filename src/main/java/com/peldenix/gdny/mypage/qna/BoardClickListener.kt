/*
 * Opens the show-all feed screen for the clicked board by its id; the click is ignored once the
 * fragment has no activity.
 */
package com.peldenix.gdny.mypage.qna

import com.peldenix.gdny.repository.common.model.Board
import com.peldenix.gdny.ui.feed.detail.ui.newIntentHomeFeedShowAllActivity

class BoardClickListener(private val fragment: AskP2PListFragment) : Board.OnClickListener {

    override fun onClick(
        position: Int,
        _board: Board?
    ) {
        fragment.activity?.also {
            val intent = it.newIntentHomeFeedShowAllActivity(_board?.id)
            it.startActivity(intent)
        }
    }

}
