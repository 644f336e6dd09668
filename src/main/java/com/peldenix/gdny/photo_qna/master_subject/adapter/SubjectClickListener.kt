/*
 * Lets a tap anywhere on a subject row flip its expand toggle, whose check listener then inserts
 * or removes the children.
 */
package com.peldenix.gdny.photo_qna.master_subject.adapter

import android.view.View
import android.widget.ToggleButton

import com.peldenix.talvaren.R

internal class SubjectClickListener(private val holder: SubjectAdapter.SubjectViewHolder) : View.OnClickListener {
    override fun onClick(v: View) {
        holder.itemView.findViewById<ToggleButton>(R.id.toggle_subject).isChecked = holder.itemView.findViewById<ToggleButton>(R.id.toggle_subject).isChecked.not()
    }
}
