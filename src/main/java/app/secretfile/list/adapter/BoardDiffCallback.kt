package app.secretfile.list.adapter

import androidx.recyclerview.widget.DiffUtil

import app.home.item.TypeCSecondBoardItemViewModel

class BoardDiffCallback : DiffUtil.ItemCallback<TypeCSecondBoardItemViewModel>() {

    /**
     * Identity is the board id, so a row whose other fields change is updated in place.
     */
    override fun areItemsTheSame(oldItem: TypeCSecondBoardItemViewModel, newItem: TypeCSecondBoardItemViewModel): Boolean {
        return oldItem.board.id == newItem.board.id
    }

    override fun areContentsTheSame(oldItem: TypeCSecondBoardItemViewModel, newItem: TypeCSecondBoardItemViewModel): Boolean {
        return oldItem == newItem
    }
}
