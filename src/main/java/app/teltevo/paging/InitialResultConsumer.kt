package app.teltevo.paging

import androidx.paging.PageKeyedDataSource
import app.marketplace.model.MarketPlaceModel as MarketPlaceItem
import com.peldenix.gdny.repository.photo_qna.model.TelteVoHomeResponse
import io.reactivex.functions.Consumer

class InitialResultConsumer(private val callback: PageKeyedDataSource.LoadInitialCallback<Long, MarketPlaceItem>): Consumer<TelteVoHomeResponse> {
    override fun accept(t: TelteVoHomeResponse) {

        // An empty first page means onResult is never called, so the list has no content and no
        // further loads run.
        if(t.feeds.isNullOrEmpty()) return

        val totalCount = t.meta.total_count

        val items: List<MarketPlaceItem?> = t.feeds.mapNotNull {
            val type: String = it.feed_type
            when(type){
                "board" -> {
                    MarketPlaceItem.mapper(it.board)
                }
                else ->{
                    null
                }
            }
        }

        // There is no previous key, so loadBefore never runs; the next key is 2, following
        // START_PAGE 1.
        callback.onResult(items,null,2)


    }

}
