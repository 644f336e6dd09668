/*
 * Tells the paged adapter how to compare board rows: two rows are the same item when their board
 * ids match.
 */
package com.peldenix.gdny.quest.diff

import androidx.recyclerview.widget.DiffUtil
import app.home.item.TypeABoardItemViewModel

class BoardDiffCallback internal constructor() : DiffUtil.ItemCallback<TypeABoardItemViewModel>() {

    override fun areItemsTheSame(
            oldItem: TypeABoardItemViewModel,
            newItem: TypeABoardItemViewModel): Boolean {

        return oldItem.board.id == newItem.board.id;
    }

    override fun areContentsTheSame(
            oldItem: TypeABoardItemViewModel,
            newItem: TypeABoardItemViewModel): Boolean {

        // A matched row is rebound only when the two view models differ by equals.
        return oldItem == newItem;
    }
}
