package app.board.feed.adapter

import androidx.recyclerview.widget.DiffUtil
import com.peldenix.gdny.repository.common.model.Board

/**
 * Contents match on id alone while identity uses full equality, so an edited board with the same
 * id is not rebound.
 */
class QnaP2pDiffCallback : DiffUtil.ItemCallback<Board>() {

    override fun areContentsTheSame(oldItem: Board, newItem: Board): Boolean = oldItem.id == newItem.id

    override fun areItemsTheSame(oldItem: Board, newItem: Board): Boolean = oldItem == newItem
}
