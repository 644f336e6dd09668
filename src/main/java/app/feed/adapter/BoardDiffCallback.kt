package app.feed.adapter

import androidx.recyclerview.widget.DiffUtil
import com.peldenix.gdny.repository.common.model.Board

/**
 * Identity uses only the id, contents full equality; see FeedItemDiffCallback.
 */
class BoardDiffCallback : DiffUtil.ItemCallback<Board>(){
    override fun areItemsTheSame(oldItem: Board, newItem: Board): Boolean
            = oldItem.id == newItem.id
    override fun areContentsTheSame(oldItem: Board, newItem: Board): Boolean
            = oldItem == newItem
}
