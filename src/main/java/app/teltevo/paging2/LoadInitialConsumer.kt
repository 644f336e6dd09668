/*
 * Hands the first page of feeds to the paging callback. The previous key is null, so nothing loads
 * before it.
 */
package app.teltevo.paging2

import androidx.paging.PageKeyedDataSource
import com.peldenix.gdny.repository.photo_qna.model.TelteVoHome
import com.peldenix.gdny.repository.photo_qna.model.TelteVoHomeResponse
import io.reactivex.functions.Consumer

class LoadInitialConsumer(private val callback: PageKeyedDataSource.LoadInitialCallback<Long, TelteVoHome>) :
    Consumer<TelteVoHomeResponse> {

    override fun accept(telteVoHomeResponse: TelteVoHomeResponse) {

        // A null or empty feed list leaves the callback uncalled.
        if(telteVoHomeResponse.feeds.isNullOrEmpty()) return
        val nextPage = telteVoHomeResponse.meta.next_page
        // A positive next_page, such as 2, becomes the next key; any other value stops paging.
        callback.onResult(telteVoHomeResponse.feeds, null, if (nextPage != null && nextPage > 0) nextPage else null)
    }
}
