/*
 * Wraps a MarketPlaceResponse stream with the view model's createObservableTransformer and then a
 * pass-through doOnNext.
 */
package app.marketplace.model

import com.peldenix.gdny.repository.legacy.model.MarketPlaceResponse
import io.reactivex.Observable
import io.reactivex.ObservableTransformer

class MarketPlaceResponseTransformer(private val viewModel:MarketPlaceViewModel) : ObservableTransformer<MarketPlaceResponse,MarketPlaceResponse>{
    override fun apply(upstream: Observable<MarketPlaceResponse>): Observable<MarketPlaceResponse> {
        // The view model's transformer is composed first, so MarketPlaceResponseConsumer sees
        // items after that transformation.
        return upstream.compose(viewModel.createObservableTransformer())
                .doOnNext(MarketPlaceResponseConsumer)
    }

}
