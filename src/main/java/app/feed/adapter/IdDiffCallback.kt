package app.feed.adapter

import androidx.recyclerview.widget.DiffUtil
import app.marketplace.model.MarketPlaceModel

/**
 * Matches items by id; an item whose other fields change under the same id counts as changed, by
 * MarketPlaceModel equality, and is rebound.
 */
class IdDiffCallback : DiffUtil.ItemCallback<MarketPlaceModel>() {
    override fun areItemsTheSame(oldItem: MarketPlaceModel, newItem: MarketPlaceModel): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: MarketPlaceModel, newItem: MarketPlaceModel): Boolean {
        return oldItem == newItem
    }
}
