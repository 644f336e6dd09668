/*
 * Handles a next-page response by keeping only "board" feeds, mapping each to a marketplace model
 * and passing the list to the paging callback with the following page key.
 */
package app.teltevo.paging

import androidx.paging.PageKeyedDataSource
import app.marketplace.model.MarketPlaceModel
import com.peldenix.gdny.repository.photo_qna.model.TelteVoHomeResponse
import io.reactivex.functions.Consumer

class AfterResultConsumer(private val callback: PageKeyedDataSource.LoadCallback<Long, MarketPlaceModel>, private val params: PageKeyedDataSource.LoadParams<Long>): Consumer<TelteVoHomeResponse> {

    override fun accept(t: TelteVoHomeResponse) {

        // A null or empty feed list returns without calling the callback.
        if(t.feeds.isNullOrEmpty()) return

        // Non-"board" feed types map to null and are left out of the list.
        var items: List<MarketPlaceModel?> = t.feeds.mapNotNull {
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
        // The next key is the requested key plus one, so a load for page 3 hands over key 4.
        callback.onResult(items, params.key + 1)
    }
}
