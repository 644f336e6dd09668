/*
 * Turns the first feed response into the initial paging result and puts a synthetic header row
 * before the fetched feeds. Null or empty feeds leave the callback uncalled.
 */
package app.teltevo.adapter

import androidx.paging.PageKeyedDataSource
import com.peldenix.gdny.repository.photo_qna.model.TelteVoHome
import com.peldenix.gdny.repository.photo_qna.model.TelteVoHomeResponse
import io.reactivex.functions.Consumer

class InitialPageConsumer(private val callback: PageKeyedDataSource.LoadInitialCallback<Long, TelteVoHome>) :
    Consumer<TelteVoHomeResponse> {
    override fun accept(response: TelteVoHomeResponse) {
        if (!response.feeds.isNullOrEmpty()) {
            // Keeps next_page only when it is positive; otherwise null marks this as the last
            // page.
            val nextPageIndex: Long? = response.meta.next_page.let {
                if (it != null && it > 0) it else null
            }
            // The first page starts with the filter header row
            val result = mutableListOf<TelteVoHome>().apply{
                // feed_type "filter" is what TelteVoHomeAdapter maps to its filter header view
                // type, so eight feeds produce nine rows.
                add(TelteVoHome(null, null, null, null, null, "filter"))
                addAll(response.feeds)
            }
            // A null previous key means no page is ever requested before this one.
            callback.onResult(result, null, nextPageIndex)
        }
    }
}
