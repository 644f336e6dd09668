/*
 * Lets a tap anywhere on a curriculum row flip its toggle; the flip then fires the toggle's check
 * listener, which records the selection.
 */
package com.peldenix.gdny.photo_qna.master_subject.adapter

import android.view.View
import android.widget.ToggleButton

import com.peldenix.talvaren.R

internal class CurriculumClickListener(private val holder: SubjectAdapter.CurriculumViewHolder): View.OnClickListener {
    override fun onClick(v: View) {
        holder.itemView.findViewById<ToggleButton>(R.id.toggle_curriculum).isChecked = holder.itemView.findViewById<ToggleButton>(R.id.toggle_curriculum).isChecked.not()
    }
}
