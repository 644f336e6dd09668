package app.board.feed.adapter

import androidx.recyclerview.widget.DiffUtil
import com.peldenix.gdny.repository.common.model.Board

/**
 * Rows count as the same item by id, while contents are compared as a whole.
 */
class BoardDiffCallback : DiffUtil.ItemCallback<Board>() {
    override fun areItemsTheSame(oldItem: Board, newItem: Board): Boolean {
        return oldItem.id == newItem.id
    }
    override fun areContentsTheSame(oldItem: Board, newItem: Board): Boolean {
        return oldItem == newItem
    }
}
