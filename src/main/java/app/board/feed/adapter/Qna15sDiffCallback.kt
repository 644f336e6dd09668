package app.board.feed.adapter

import androidx.recyclerview.widget.DiffUtil
import com.peldenix.gdny.repository.common.model.Board

/**
 * Compares boards by id for identity and by equality for content, so an edited board with an
 * unchanged id is rebound in place.
 */
class Qna15sDiffCallback : DiffUtil.ItemCallback<Board>() {

    override fun areContentsTheSame(oldItem: Board, newItem: Board): Boolean = oldItem == newItem

    override fun areItemsTheSame(oldItem: Board, newItem: Board): Boolean = oldItem.id == newItem.id
}
