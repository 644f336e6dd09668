/*
 * Pushes each emitted Board into the fragment: the reply list adapter gets the answers, then the
 * fragment records the board id and binds the rest of the board.
 */
package com.peldenix.gdny.video15s.replylist.question.ui

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.common.model.Board
import app.board.list.BoardAdapter

internal class BoardObserver(val f: QuestionReplyListFragment) : Observer<Board> {

    override fun onChanged(board: Board) {
        // If the fragment has no view or the adapter is not a BoardAdapter, the list update is
        // skipped, but the id and binding below still run.
        val recyclerView15s = f.view?.findViewById<RecyclerView>(R.id.recycler_15s_list)
        val boardAdapter = recyclerView15s?.adapter as? BoardAdapter
        boardAdapter?.setData(board.answers, f.canShowAll(board))
        f.feedId = board.id
        f.bindBoard(board)
    }

}
