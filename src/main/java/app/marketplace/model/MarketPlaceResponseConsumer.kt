/*
 * Accepts each MarketPlaceResponse and does nothing with it, so a doOnNext using it leaves items
 * unchanged.
 */
package app.marketplace.model

import com.peldenix.gdny.repository.legacy.model.MarketPlaceResponse
import io.reactivex.functions.Consumer

object MarketPlaceResponseConsumer : Consumer<MarketPlaceResponse>{
    override fun accept(t: MarketPlaceResponse?) {

    }
}
