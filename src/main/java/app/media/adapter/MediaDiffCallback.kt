package app.media.adapter

import androidx.recyclerview.widget.DiffUtil
import app.marketplace.model.MarketPlaceModel as MarketPlaceItem

class MediaDiffCallback : DiffUtil.ItemCallback<MarketPlaceItem>() {

    override fun areItemsTheSame(oldItem: MarketPlaceItem, newItem: MarketPlaceItem): Boolean {
        // Two items with the same id count as one entry moved or updated.
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: MarketPlaceItem, newItem: MarketPlaceItem): Boolean {
        // Relies on MarketPlaceItem equality, so a data class compares every field.
        return oldItem == newItem
    }

}
