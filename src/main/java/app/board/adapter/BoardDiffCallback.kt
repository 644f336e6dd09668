package app.board.adapter

import androidx.recyclerview.widget.DiffUtil
import app.marketplace.model.MarketPlaceModel as MarketPlaceItem

/**
 * 키테고리별 게시판 Compare Adapter
 */

class BoardDiffCallback : DiffUtil.ItemCallback<MarketPlaceItem>() {

    /**
     * Items match by id; a null id on both sides also counts as the same.
     */
    override fun areItemsTheSame(oldItem: MarketPlaceItem, newItem: MarketPlaceItem): Boolean =
            oldItem.id == newItem.id

    /**
     * Relies on MarketPlaceItem's equals to spot content changes.
     */
    override fun areContentsTheSame(oldItem: MarketPlaceItem, newItem: MarketPlaceItem): Boolean =
            oldItem == newItem
}
