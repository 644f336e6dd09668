/*
 * DiffUtil item callback for LandeMex rows: two entries count as the same item when their board
 * values are equal.
 */
package app.landemex.adapter

import androidx.recyclerview.widget.DiffUtil
import com.peldenix.gdny.repository.board.model.LandeMex

class LandeMexDiffCallback2 : DiffUtil.ItemCallback<LandeMex>() {
    override fun areItemsTheSame(oldItem: LandeMex, newItem: LandeMex): Boolean =
        oldItem.board == newItem.board

    /**
     * Contents match only when the whole LandeMex is equal.
     */
    override fun areContentsTheSame(oldItem: LandeMex, newItem: LandeMex): Boolean =
        oldItem == newItem
}
