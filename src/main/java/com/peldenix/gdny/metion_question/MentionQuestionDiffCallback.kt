/*
 * Tells DiffUtil how to compare specialists: entries with equal ids are the same row, and a row is
 * only rebound when the entries are not equal.
 */
package com.peldenix.gdny.metion_question

import androidx.recyclerview.widget.DiffUtil
import com.peldenix.gdny.metion_question.specialist.CategorySpecialist

class MentionQuestionDiffCallback : DiffUtil.ItemCallback<CategorySpecialist>() {
    override fun areItemsTheSame(
        oldItem: CategorySpecialist,
        newItem: CategorySpecialist
    ): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(
        oldItem: CategorySpecialist,
        newItem: CategorySpecialist
    ): Boolean = oldItem == newItem
}
