/*
 * Tells the paged adapter how to match sub-home items between two lists.
 */
package app.subhome.adapter

import androidx.recyclerview.widget.DiffUtil
import app.home.subhome.item.SubHomeItem

/**
 * Identity uses stringId and content uses full equality.
 */
class SubHomeItemDiffCallback: DiffUtil.ItemCallback<SubHomeItem>() {
    override fun areItemsTheSame(oldItem: SubHomeItem, newItem: SubHomeItem): Boolean {
        return oldItem.stringId == newItem.stringId
    }

    /**
     * Items with the same stringId but unequal contents are rebound in place rather than removed
     * and inserted.
     */
    override fun areContentsTheSame(oldItem: SubHomeItem, newItem: SubHomeItem): Boolean {
        return oldItem == newItem
    }
}
