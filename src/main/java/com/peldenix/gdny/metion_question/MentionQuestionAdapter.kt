/*
 * Shows paged category specialists as checkable rows with avatar, nickname, slogan and answer
 * count. Rows are diffed by MentionQuestionDiffCallback. Each row's checked state comes from
 * keyProvider, looked up by adapter position. View holders expose the bound item's id and a select
 * method that clicks the checkbox, so a caller can toggle a row and record the result by position.
 */
package com.peldenix.gdny.metion_question

import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.peldenix.talvaren.R
import com.peldenix.gdny.metion_question.specialist.CategorySpecialist
import com.peldenix.gdny.util.extensions.inflate
import com.peldenix.gdny.util.glide.GlideApp

class MentionQuestionAdapter: PagedListAdapter<CategorySpecialist, MentionQuestionAdapter.MentionViewHolder>(
    DIFF_CALLBACK
) {
    companion object {
        private val DIFF_CALLBACK = MentionQuestionDiffCallback()
    }

    // Positions that hold a key are shown as checked.
    var keyProvider: SparseArray<Long>? = null

    /**
     * With no keyProvider, every row binds unchecked; with a key stored only at position 3, only
     * row 3 is checked.
     */
    override fun onBindViewHolder(holder: MentionViewHolder, position: Int) =
        holder.bind(getItem(position), keyProvider?.get(position, null) != null)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MentionViewHolder =
        MentionViewHolder(parent.inflate(R.layout.item_category_specialist))

    class MentionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private var item: CategorySpecialist? = null

        fun bind(item: CategorySpecialist?, selected: Boolean) {
            // A null item, such as a paged-list placeholder, throws IllegalStateException here.
            checkNotNull(item)
            this.item = item
            itemView.apply {
                GlideApp.with(context)
                    .load(item.avatar)
                    .circleCrop()
                    .placeholder(R.drawable.ic_profile_empty)
                    .into(findViewById<ImageView>(R.id.iv_avatar))

                findViewById<TextView>(R.id.tv_nickname).text = item.nickname
                findViewById<TextView>(R.id.tv_slogan).text = item.slogan

                findViewById<TextView>(R.id.tv_answer_count).text =
                    context.getString(R.string.mention_question_answer_count, item.answerCount)

                findViewById<AppCompatCheckBox>(R.id.cb_mention).isChecked = selected
            }
        }

        // Returns -1 until bind has run.
        fun getId(): Long = item?.id ?: -1

        fun select(): Boolean {
            val box = itemView.findViewById<AppCompatCheckBox>(R.id.cb_mention)
            // performClick toggles the box and runs its click listeners, and the state after the
            // click is returned.
            box.performClick()
            return box.isChecked
        }
    }
}
