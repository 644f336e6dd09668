package app.feed.adapter

import androidx.recyclerview.widget.DiffUtil
import app.marketplace.model.MarketPlaceModel

/**
 * Items are the same when their ids match and contents compare fully, so a field change is seen
 * as a rebind rather than a removed and inserted item.
 */
@Suppress("DUPLICATED_CODE")
class ItemDiffCallback : DiffUtil.ItemCallback<MarketPlaceModel>() {
    override fun areItemsTheSame(oldItem: MarketPlaceModel, newItem: MarketPlaceModel): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: MarketPlaceModel, newItem: MarketPlaceModel): Boolean {
        return oldItem == newItem
    }

}
