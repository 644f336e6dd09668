/*
 * Turns a later-page feed response into a paging callback result. Null or empty feeds leave the
 * callback uncalled, and the next key comes from meta.next_page.
 */
package app.teltevo.adapter

import androidx.paging.PageKeyedDataSource
import com.peldenix.gdny.repository.photo_qna.model.TelteVoHome
import com.peldenix.gdny.repository.photo_qna.model.TelteVoHomeResponse
import io.reactivex.functions.Consumer

class AfterPageConsumer(private val callback: PageKeyedDataSource.LoadCallback<Long, TelteVoHome>) :
    Consumer<TelteVoHomeResponse> {
    override fun accept(response: TelteVoHomeResponse) {
        if (!response.feeds.isNullOrEmpty()) {
            // Only a positive next_page is kept. For example, 3 gives key 3, while 0 or null gives
            // null, which ends paging after this page.
            val nextPageIndex: Long? = response.meta.next_page.let {
                if (it != null && it > 0) it else null
            }
            callback.onResult(response.feeds, nextPageIndex)
        }
    }
}
