package app.board.feed.adapter

import androidx.recyclerview.widget.DiffUtil
import com.peldenix.gdny.repository.common.model.Board

/**
 * Identity matches on id alone while contents use full equality, so an edited board with the same
 * id is rebound in place.
 */
class QnaP2pDiffCallback : DiffUtil.ItemCallback<Board>() {

    override fun areContentsTheSame(oldItem: Board, newItem: Board): Boolean = oldItem == newItem

    override fun areItemsTheSame(oldItem: Board, newItem: Board): Boolean = oldItem.id == newItem.id
}
