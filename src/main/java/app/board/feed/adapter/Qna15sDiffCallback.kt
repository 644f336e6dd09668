package app.board.feed.adapter

import androidx.recyclerview.widget.DiffUtil
import com.peldenix.gdny.repository.common.model.Board

/**
 * Compares boards by id for content and by equality for identity, so any board with an unchanged
 * id is treated as not needing a rebind.
 */
class Qna15sDiffCallback : DiffUtil.ItemCallback<Board>() {

    override fun areContentsTheSame(oldItem: Board, newItem: Board): Boolean = oldItem.id == newItem.id

    override fun areItemsTheSame(oldItem: Board, newItem: Board): Boolean = oldItem == newItem
}
