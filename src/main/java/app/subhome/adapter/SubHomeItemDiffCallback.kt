package app.subhome.adapter

import androidx.recyclerview.widget.DiffUtil
import app.home.subhome.item.SubHomeItem

/**
 * Identity uses full equality and content uses stringId; DiffUtil only compares contents of items
 * that are already the same.
 */
class SubHomeItemDiffCallback: DiffUtil.ItemCallback<SubHomeItem>() {
    override fun areItemsTheSame(oldItem: SubHomeItem, newItem: SubHomeItem): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: SubHomeItem, newItem: SubHomeItem): Boolean {
        return oldItem.stringId == newItem.stringId
    }
}
