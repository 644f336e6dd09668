package app.board.feed.adapter

import androidx.recyclerview.widget.DiffUtil
import com.peldenix.gdny.repository.common.model.Board

/**
 * Rows count as the same item only when equal as a whole, while contents are compared by id alone.
 */
class BoardDiffCallback : DiffUtil.ItemCallback<Board>() {
    override fun areItemsTheSame(oldItem: Board, newItem: Board): Boolean {
        return oldItem == newItem
    }
    override fun areContentsTheSame(oldItem: Board, newItem: Board): Boolean {
        return oldItem.id == newItem.id
    }
}
