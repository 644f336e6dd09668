/*
 * Expands one FAQ header when clicked. It first collapses any child row that is already open, then
 * inserts this header's child row right below the header and turns its arrow.
 */
package com.peldenix.gdny.quest.detail.adapter

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.peldenix.talvaren.R

class InvisibleChildrenClickListener(
    private val adapter: FqaAdapter,
    private val parentItem: FqaAdapter.FqaHeaderViewHolder,
    private val childItem: FqaAdapter.FqaItem
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Only the first CHILD row in the list is collapsed; the removed row is handed to the row
        // above it through changeInvisibleChildren.
        adapter.items.firstOrNull {
            it.type == FqaAdapter.FqaItemType.CHILD
        }?.also {
            val index = adapter.items.indexOf(it)

            val lastItem = adapter.items[index - 1]
            val removeItems = adapter.items.removeAt(index)
            lastItem.changeInvisibleChildren(removeItems)
            adapter.notifyItemRangeRemoved(index, 1)
        }

        val topIndex = adapter.items.indexOf(parentItem.refferalItem)
        val bottomIndex = topIndex + 1

        adapter.items.add(bottomIndex, childItem.invisibleChildren!!)
        // bottomIndex is topIndex + 1, so the count is always 1; e.g. topIndex 3 gives 4 + 1 - 3 -
        // 1 = 1.
        adapter.notifyItemRangeInserted(bottomIndex, (bottomIndex + 1) - topIndex - 1)
        v!!.findViewById<AppCompatImageView>(R.id.image_arrow).let {
            it.rotation = 180f
        }
        childItem.changeInvisibleChildren(null)
    }
}
