/*
 * Writes the curriculum toggle's new checked state into that row's node, so selection survives
 * recycling and feeds getSelectedIds.
 */
package com.peldenix.gdny.photo_qna.master_subject.adapter

import android.widget.CompoundButton

internal class CurriculumCheckListener(private val adapter: SubjectAdapter, private val holder: SubjectAdapter.CurriculumViewHolder):CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        adapter.items[holder.adapterPosition].isSelected = isChecked
    }
}
