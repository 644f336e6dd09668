package app.curate.module2

import androidx.recyclerview.widget.DiffUtil
import com.peldenix.gdny.repository.photo_qna.model.TelteVoHome

class TelteVoHomeDiffCallback internal constructor() : DiffUtil.ItemCallback<TelteVoHome>() {
    override fun areItemsTheSame(oldItem: TelteVoHome, newItem: TelteVoHome): Boolean {
        // Items match when their boards are equal; two entries with null boards count as the same
        // item only when the entries themselves are equal.
        if (oldItem.board == null && newItem.board == null) return oldItem == newItem
        return oldItem.board == newItem.board
    }

    override fun areContentsTheSame(oldItem: TelteVoHome, newItem: TelteVoHome): Boolean {
        // Contents compare only board ids, so other changed fields do not trigger a rebind.
        return oldItem.board?.id == newItem.board?.id
    }
}
