/*
 * Tells the adapter that a subject's children were removed from the rows after it; it runs via
 * post, after the list has changed.
 */
package com.peldenix.gdny.photo_qna.master_subject.adapter

import android.widget.CompoundButton

internal class NotifyRemovedRunnable(private val children: List<SubjectAdapter.SubjectNode>, private val holder: SubjectCheckListener, private val button: CompoundButton) : Runnable {
    override fun run() {
        holder.adapter.notifyItemRangeRemoved(holder.holder.adapterPosition + 1, children.size)
    }
}
