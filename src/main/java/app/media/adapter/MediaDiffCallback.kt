package app.media.adapter

import androidx.recyclerview.widget.DiffUtil
import app.marketplace.model.MarketPlaceModel

class MediaDiffCallback : DiffUtil.ItemCallback<MarketPlaceModel>() {

    override fun areItemsTheSame(oldItem: MarketPlaceModel, newItem: MarketPlaceModel): Boolean {
        // Two items with the same id count as one entry moved or updated.
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: MarketPlaceModel, newItem: MarketPlaceModel): Boolean {
        // Relies on MarketPlaceModel equality, so a data class compares every field.
        return oldItem == newItem
    }

}
