/*
 * Handles the first-page response: keeps only "board" feeds, maps them to marketplace models and
 * starts the paged list with them.
 */
package app.teltevo.paging

import androidx.paging.PageKeyedDataSource
import app.marketplace.model.MarketPlaceModel
import com.peldenix.gdny.repository.photo_qna.model.TelteVoHomeResponse
import io.reactivex.functions.Consumer

class InitialResultConsumer(private val callback: PageKeyedDataSource.LoadInitialCallback<Long, MarketPlaceModel>): Consumer<TelteVoHomeResponse> {
    override fun accept(t: TelteVoHomeResponse) {

        if(t.feeds.isNullOrEmpty()) return

        val totalCount = t.meta.total_count

        val items: List<MarketPlaceModel?> = t.feeds.mapNotNull {
            val type: String = it.feed_type
            when(type){
                "board" -> {
                    MarketPlaceModel.mapper(it.board)
                }
                else ->{
                    null
                }
            }
        }

        // A null previous key tells the paging library there is nothing before this page, and the
        // next key is 2, the page after START_PAGE.
        callback.onResult(items,null,2)


    }

}
