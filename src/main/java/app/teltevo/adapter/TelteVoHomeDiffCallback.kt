package app.teltevo.adapter

import androidx.recyclerview.widget.DiffUtil
import com.peldenix.gdny.repository.photo_qna.model.TelteVoHome

class TelteVoHomeDiffCallback internal constructor() : DiffUtil.ItemCallback<TelteVoHome>() {
    override fun areItemsTheSame(
        oldItem: TelteVoHome,
        newItem: TelteVoHome
    ): Boolean {
        // Identity is whole-board equality, so two rows with a null board, such as the filter
        // header, count as the same item.
        return oldItem.board == newItem.board
    }

    override fun areContentsTheSame(
        oldItem: TelteVoHome,
        newItem: TelteVoHome
    ): Boolean {
        // Contents compare the whole row, so any change in board, picks or type is redrawn.
        return oldItem == newItem
    }
}
