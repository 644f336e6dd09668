/*
 * Turns the first media page response into MarketPlaceModel items and hands them to the Paging
 * initial-load callback with the next page key.
 */
package app.media.paging

import androidx.paging.PageKeyedDataSource
import app.marketplace.model.MarketPlaceModel
import com.peldenix.gdny.repository.legacy.model.MediaListResponse
import io.reactivex.functions.Consumer

class InitialMediaConsumer(private val callback: PageKeyedDataSource.LoadInitialCallback<Long, MarketPlaceModel>) : Consumer<MediaListResponse> {

    override fun accept(response: MediaListResponse) {
        // A next_page of 0 becomes null, which ends paging; 3 stays 3.
        val nextPage = response.meta.next_page.let { if(it != null && it == 0L) null else response.meta.next_page }
        response.media?.let { media ->
            val extractedListGroupWithItems = media.map { MarketPlaceModel.mapper(it) }
            callback.onResult(extractedListGroupWithItems, null, nextPage)
        }
    }

}
