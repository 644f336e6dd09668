/*
 * Same function shape as LoadAfterAdapter, but it wraps the initial-load callback.
 */
package app.marketplace.paging

import androidx.paging.PageKeyedDataSource
import app.marketplace.model.MarketPlaceModel

class LoadInitialAdapter(private val callback:PageKeyedDataSource.LoadInitialCallback<Long, MarketPlaceModel>)
    : Function2<List<MarketPlaceModel?>?, Long?, Unit> {

    override fun invoke(items: List<MarketPlaceModel?>?, nextPage: Long?) {
        // The previous page key is null, so paging never asks for pages before the first one.
        items?.let { callback?.onResult(it, null, nextPage) }
    }

}
