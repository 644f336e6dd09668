/*
 * Turns each later media page response into MarketPlaceModel items and passes them to the Paging
 * load callback with the following page key.
 */
package app.media.paging

import androidx.paging.PageKeyedDataSource
import app.marketplace.model.MarketPlaceModel
import com.peldenix.gdny.repository.legacy.model.MediaListResponse
import io.reactivex.functions.Consumer

class MediaPageConsumer(private val callback: PageKeyedDataSource.LoadCallback<Long, MarketPlaceModel>) : Consumer<MediaListResponse> {

    override fun accept(response: MediaListResponse) {
        val nextPage = response.meta.next_page.let { if(it != null && it == 0L) null else response.meta.next_page }
        // When media is null the callback is not called, so this page delivers no results.
        response.media?.let { media ->
            val extractedListGroupWithItems = media.map { MarketPlaceModel.mapper(it) }
            callback.onResult(extractedListGroupWithItems, nextPage)
        }
    }

}
