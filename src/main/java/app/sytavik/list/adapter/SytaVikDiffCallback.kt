/*
 * Tells the paged list how to diff MarketPlaceModel items: the same id means the same row, and the
 * rebind check relies on MarketPlaceModel's equals.
 */
package app.sytavik.list.adapter

import androidx.recyclerview.widget.DiffUtil
import app.marketplace.model.MarketPlaceModel

class SytaVikDiffCallback internal constructor() : DiffUtil.ItemCallback<MarketPlaceModel>() {
    override fun areItemsTheSame(oldItem: MarketPlaceModel, newItem: MarketPlaceModel): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: MarketPlaceModel, newItem: MarketPlaceModel): Boolean {
        return oldItem == newItem
    }
}
