/*
 * Binds paged boards to BoardSmallViewHolder rows, diffed by BoardDiffCallback, and reports row
 * clicks through onClickListener.
 */
package app.board.feed.adapter

import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import com.peldenix.gdny.repository.common.model.Board

class BoardListAdapter(val onClickListener: Board.OnClickListener) : PagedListAdapter<Board, BoardSmallViewHolder>(diffCallback) {

    companion object {
        /**
         * One callback instance is shared by every adapter.
         */
        private val diffCallback = BoardDiffCallback()
    }

    override fun onBindViewHolder(holder: BoardSmallViewHolder, position: Int) {
        // getItem returns null for an unloaded placeholder, and such a row is neither bound nor
        // given a listener.
        getItem(position)?.apply {
            holder.bind(position, this)
            holder.itemView.setOnClickListener(BoardItemClickListener(this, this@BoardListAdapter, holder, position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BoardSmallViewHolder {
        return BoardSmallViewHolder(parent)
    }
}
