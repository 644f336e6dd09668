package app.feed.adapter

import androidx.recyclerview.widget.DiffUtil
import app.marketplace.model.MarketPlaceModel

/**
 * Items count as the same when their ids match, while contents compare fully; a changed item
 * with the same id is rebound in place.
 */
class FeedItemDiffCallback : DiffUtil.ItemCallback<MarketPlaceModel>() {
    override fun areItemsTheSame(oldItem: MarketPlaceModel, newItem: MarketPlaceModel): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: MarketPlaceModel, newItem: MarketPlaceModel): Boolean {
        return oldItem == newItem
    }

}
