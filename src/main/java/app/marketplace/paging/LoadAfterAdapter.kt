/*
 * Adapts the paging LoadCallback to the (items, nextPage) function shape that the data source's
 * loader and handlers call.
 */
package app.marketplace.paging

import androidx.paging.PageKeyedDataSource
import app.marketplace.model.MarketPlaceModel

class LoadAfterAdapter(private val callback:PageKeyedDataSource.LoadCallback<Long, MarketPlaceModel>)
    : Function2<List<MarketPlaceModel?>?, Long?, Unit> {

    override fun invoke(items: List<MarketPlaceModel?>?, nextPage: Long?) {
        items?.let { callback?.onResult(it, nextPage) }
    }

}
