/*
 * Lets a paged list adapter compute minimal updates for board item view models.
 */
package board.adapter

import androidx.recyclerview.widget.DiffUtil
import app.home.item.TypeCSecondBoardItemViewModel

class BoardDiffCallback internal constructor() : DiffUtil.ItemCallback<TypeCSecondBoardItemViewModel>() {
    override fun  areItemsTheSame(oldItem: TypeCSecondBoardItemViewModel, newItem: TypeCSecondBoardItemViewModel): Boolean {
        // Identity is the board id, while content uses full equality.
        return oldItem.board.id == newItem.board.id
    }

    override fun  areContentsTheSame(oldItem: TypeCSecondBoardItemViewModel, newItem: TypeCSecondBoardItemViewModel): Boolean {
        // With equal ids but unequal view models, DiffUtil treats the row as changed and rebinds
        // it instead of re-inserting it.
        return oldItem == newItem

    }

}
