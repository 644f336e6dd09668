package app.talvaren.feed.morelist

import androidx.arch.core.util.Function
import app.marketplace.model.MarketPlaceModel as MarketPlaceItem

internal object ListItemMapper : Function<Any, MarketPlaceItem> {
    override fun apply(t: Any): MarketPlaceItem {
        // Throws if mapper returns null for an item, so every paged item must be convertible.
        return MarketPlaceItem.mapper(t)!!
    }
}
