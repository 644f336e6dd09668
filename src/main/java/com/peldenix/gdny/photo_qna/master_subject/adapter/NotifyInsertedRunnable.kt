/*
 * Tells the adapter that a subject's children were inserted directly after it; it runs via post,
 * once the list already holds them.
 */
package com.peldenix.gdny.photo_qna.master_subject.adapter

import android.widget.CompoundButton

internal class NotifyInsertedRunnable(private val children: List<SubjectAdapter.SubjectNode>, private val holder: SubjectCheckListener, private val button: CompoundButton) : Runnable {
    override fun run() {
        holder.adapter.notifyItemRangeInserted(holder.holder.adapterPosition + 1, children.size)
    }
}
