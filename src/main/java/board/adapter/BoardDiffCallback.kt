package board.adapter

import androidx.recyclerview.widget.DiffUtil
import app.home.item.TypeCSecondBoardItemViewModel

class BoardDiffCallback internal constructor() : DiffUtil.ItemCallback<TypeCSecondBoardItemViewModel>() {
    override fun  areItemsTheSame(oldItem: TypeCSecondBoardItemViewModel, newItem: TypeCSecondBoardItemViewModel): Boolean {
        // Identity uses full equality, while content uses the board id. So two equal items always
        // count as the same content.
        return oldItem == newItem
    }

    override fun  areContentsTheSame(oldItem: TypeCSecondBoardItemViewModel, newItem: TypeCSecondBoardItemViewModel): Boolean {
        return oldItem.board.id == newItem.board.id

    }

}
