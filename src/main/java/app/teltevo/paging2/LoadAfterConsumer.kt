/*
 * Hands a fetched later page of feeds to the paging callback, with the next page key.
 */
package app.teltevo.paging2

import androidx.paging.PageKeyedDataSource
import com.peldenix.gdny.repository.photo_qna.model.TelteVoHome
import com.peldenix.gdny.repository.photo_qna.model.TelteVoHomeResponse
import io.reactivex.functions.Consumer

class LoadAfterConsumer(private val callback: PageKeyedDataSource.LoadCallback<Long, TelteVoHome>) : Consumer<TelteVoHomeResponse> {
    override fun accept(telteVoHomeResponse: TelteVoHomeResponse) {

        // A null or empty feed list returns without calling the callback.
        if(telteVoHomeResponse.feeds.isNullOrEmpty()) return
        val nextPage = telteVoHomeResponse.meta.next_page
        // A next_page of 3 keeps paging; 0, negative or null ends it.
        callback.onResult(telteVoHomeResponse.feeds, if (nextPage != null && nextPage > 0) nextPage else null)
    }
}
