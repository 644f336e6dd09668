package app.feed.adapter

import androidx.recyclerview.widget.DiffUtil
import app.marketplace.model.MarketPlaceModel

/**
 * Items count as the same only when fully equal, while contents compare only ids; a changed item
 * with the same id is treated as a remove plus an insert.
 */
class FeedItemDiffCallback : DiffUtil.ItemCallback<MarketPlaceModel>() {
    override fun areItemsTheSame(oldItem: MarketPlaceModel, newItem: MarketPlaceModel): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: MarketPlaceModel, newItem: MarketPlaceModel): Boolean {
        return oldItem.id == newItem.id
    }

}
