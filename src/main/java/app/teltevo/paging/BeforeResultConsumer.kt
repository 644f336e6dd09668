/*
 * Handles a previous-page response by mapping "board" feeds to marketplace models and passing them
 * to the paging callback with the key before the requested one.
 */
package app.teltevo.paging

import androidx.paging.PageKeyedDataSource
import app.marketplace.model.MarketPlaceModel
import com.peldenix.gdny.repository.photo_qna.model.TelteVoHomeResponse
import io.reactivex.functions.Consumer

class BeforeResultConsumer(private val callback: PageKeyedDataSource.LoadCallback<Long, MarketPlaceModel>, private val params: PageKeyedDataSource.LoadParams<Long>): Consumer<TelteVoHomeResponse> {

    override fun accept(t: TelteVoHomeResponse) {

        // A null or empty feed list returns without calling the callback.
        if(t.feeds.isNullOrEmpty()) return

        val items: List<MarketPlaceModel?> = t.feeds.map {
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
        // The previous key is the requested key minus one, so a load for page 3 hands over key 2.
        callback.onResult(items, params.key - 1)
    }
}
