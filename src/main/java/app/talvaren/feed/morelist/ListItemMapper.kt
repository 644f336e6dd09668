/*
 * Converts one raw list item into a MarketPlaceModel via MarketPlaceModel.mapper, throwing if the
 * mapper returns null.
 */
package app.talvaren.feed.morelist

import androidx.arch.core.util.Function
import app.marketplace.model.MarketPlaceModel

internal object ListItemMapper : Function<Any, MarketPlaceModel> {
    override fun apply(t: Any): MarketPlaceModel {
        return MarketPlaceModel.mapper(t)!!
    }
}
