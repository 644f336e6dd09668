/*
 * Opens the show-all feed screen for a clicked Q&A board, passing the board's id (null when the
 * board is null) and the "qna" type. Nothing happens while the fragment has no context.
 */
package com.peldenix.gdny.mypage.qna

import android.content.Context
import com.peldenix.gdny.repository.common.model.Board
import com.peldenix.gdny.ui.feed.detail.ui.newIntentHomeFeedShowAllActivity

class QnaBoardClickListener (private val fragment: AskQnAListFragment): Board.OnClickListener {
    override fun onClick(position: Int, board: Board?) {
        fragment.context?.let { context ->
            context.startActivity(
                    context.newIntentHomeFeedShowAllActivity(
                            board?.id,
                            "qna"
                    )
            )
        }

    }
}
