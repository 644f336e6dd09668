package app.feed.adapter

import androidx.recyclerview.widget.DiffUtil
import com.peldenix.gdny.repository.common.model.Board

/**
 * Identity uses full equality, contents only the id; see FeedItemDiffCallback.
 */
class BoardDiffCallback : DiffUtil.ItemCallback<Board>(){
    override fun areItemsTheSame(oldItem: Board, newItem: Board): Boolean
            = oldItem == newItem
    override fun areContentsTheSame(oldItem: Board, newItem: Board): Boolean
            = oldItem.id == newItem.id
}
