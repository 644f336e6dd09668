/*
 * Turns any load error into callback(null, null), and the load adapters forward nothing for null
 * items.
 */
package app.marketplace.paging

import app.marketplace.model.MarketPlaceModel
import io.reactivex.functions.Consumer

class SearchErrorHandler(private val callback: (List<MarketPlaceModel?>?, Long?)->Unit)
    : Consumer<Throwable> {

    override fun accept(e: Throwable) {
        callback(null, null)
    }

}
