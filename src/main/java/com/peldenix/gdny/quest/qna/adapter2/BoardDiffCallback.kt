/*
 * Two posts count as the same row when their ids match. They count as unchanged only when the
 * whole objects are equal.
 */
package com.peldenix.gdny.quest.qna.adapter2

import androidx.recyclerview.widget.DiffUtil
import com.peldenix.gdny.repository.common.model.Board

internal class BoardDiffCallback : DiffUtil.ItemCallback<Board>() {
    override fun areContentsTheSame(oldItem: Board, newItem: Board): Boolean = oldItem == newItem
    override fun areItemsTheSame(oldItem: Board, newItem: Board): Boolean = oldItem.id == newItem.id
}
