package app.feed.adapter

import androidx.recyclerview.widget.DiffUtil
import app.marketplace.model.MarketPlaceModel

/**
 * Items are the same only if fully equal, but contents compare by id, so any field change is seen
 * as a removed and inserted item rather than a rebind.
 */
@Suppress("DUPLICATED_CODE")
class ItemDiffCallback : DiffUtil.ItemCallback<MarketPlaceModel>() {
    override fun areItemsTheSame(oldItem: MarketPlaceModel, newItem: MarketPlaceModel): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: MarketPlaceModel, newItem: MarketPlaceModel): Boolean {
        return oldItem.id == newItem.id
    }

}
