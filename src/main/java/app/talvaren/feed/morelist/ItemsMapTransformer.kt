/*
 * Lets a stream of raw responses be composed into ItemsResponse values by mapping each element
 * through ResponseToItemsMapper.
 */
package app.talvaren.feed.morelist

import app.talvaren.feed.morelist.TalvarenMoreListViewModel.ItemsResponse
import io.reactivex.Observable
import io.reactivex.ObservableTransformer

internal object ItemsMapTransformer : ObservableTransformer<Any, ItemsResponse> {
    override fun apply(upstream: Observable<Any>): Observable<ItemsResponse> {
        return upstream.map(ResponseToItemsMapper)
    }
}
