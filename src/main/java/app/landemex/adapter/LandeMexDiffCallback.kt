/*
 * Tells the paged adapter how to diff LandeMex items: identity comes from the board, and contents
 * from equality of the whole item.
 */
package app.landemex.adapter

import androidx.recyclerview.widget.DiffUtil
import com.peldenix.gdny.repository.board.model.LandeMex

class LandeMexDiffCallback : DiffUtil.ItemCallback<LandeMex>() {

    override fun areItemsTheSame(oldItem: LandeMex, newItem: LandeMex): Boolean {
        // Board equality serves as identity, so two items whose board is null count as the same
        // item.
        return oldItem.board == newItem.board
    }

    override fun areContentsTheSame(oldItem: LandeMex, newItem: LandeMex): Boolean {
        // A changed item with an equal board is rebound in place rather than moved.
        return oldItem == newItem
    }
}
