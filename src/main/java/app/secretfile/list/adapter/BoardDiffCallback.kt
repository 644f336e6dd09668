package app.secretfile.list.adapter

import androidx.recyclerview.widget.DiffUtil

import app.home.item.TypeCSecondBoardItemViewModel

class BoardDiffCallback : DiffUtil.ItemCallback<TypeCSecondBoardItemViewModel>() {

    /**
     * Identity is full equality of the item view models, so any field change makes DiffUtil treat
     * the row as a different item.
     */
    override fun areItemsTheSame(oldItem: TypeCSecondBoardItemViewModel, newItem: TypeCSecondBoardItemViewModel): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: TypeCSecondBoardItemViewModel, newItem: TypeCSecondBoardItemViewModel): Boolean {
        // Contents count as the same whenever the board ids match, even if other board fields
        // changed.
        return oldItem.board.id == newItem.board.id
    }
}
