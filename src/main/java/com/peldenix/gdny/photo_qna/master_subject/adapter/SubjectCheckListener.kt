/*
 * Expands or collapses a subject row when its toggle changes: it stores isExpand on the node,
 * splices the node's children into or out of the adapter's flat list, then posts the adapter
 * notification.
 */
package com.peldenix.gdny.photo_qna.master_subject.adapter

import android.widget.CompoundButton

import com.peldenix.gdny.util.extensions.takeIfNotEmpty

internal class SubjectCheckListener(val adapter: SubjectAdapter, val holder: SubjectAdapter.SubjectViewHolder): CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        adapter.items[holder.adapterPosition].isExpand = isChecked

        if(isChecked) {
            // Add children
            adapter.items[holder.adapterPosition].children?.takeIfNotEmpty()?.let {
                // Children go directly after their parent: a subject at position 3 with 2 children
                // fills positions 4 and 5.
                adapter.items.addAll(holder.adapterPosition + 1, it)
                buttonView.post(NotifyInsertedRunnable(it, this, buttonView))
            }

        } else {
            // Remove children
            adapter.items[holder.adapterPosition].children?.takeIfNotEmpty()?.let {
                adapter.items.removeAll(it)
                buttonView.post(NotifyRemovedRunnable(it, this, buttonView))
            }
        }
    }

}
