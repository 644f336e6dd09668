package app.board.adapter

import androidx.recyclerview.widget.DiffUtil
import app.marketplace.model.MarketPlaceModel

/**
 * 키테고리별 게시판 Compare Adapter
 */

class BoardDiffCallback : DiffUtil.ItemCallback<MarketPlaceModel>() {

    /**
     * Items match by id; a null id on both sides also counts as the same.
     */
    override fun areItemsTheSame(oldItem: MarketPlaceModel, newItem: MarketPlaceModel): Boolean =
            oldItem.id == newItem.id

    /**
     * Relies on MarketPlaceModel's equals to spot content changes.
     */
    override fun areContentsTheSame(oldItem: MarketPlaceModel, newItem: MarketPlaceModel): Boolean =
            oldItem == newItem
}
