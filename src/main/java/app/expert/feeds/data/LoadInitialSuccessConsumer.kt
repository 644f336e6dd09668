/*
 * Hands the first page of users to the paging callback, with no previous key and the next key
 * taken from the response.
 */
package app.expert.feeds.data

import androidx.paging.PageKeyedDataSource
import com.peldenix.gdny.repository.common.model.User
import com.peldenix.gdny.repository.meet.model.UsersResponse
import com.peldenix.gdny.util.extensions.takeIfNotZero
import io.reactivex.functions.Consumer

internal class LoadInitialSuccessConsumer(private val callback: PageKeyedDataSource.LoadInitialCallback<Long, User>) : Consumer<UsersResponse> {

    override fun accept(response: UsersResponse) {
        with(response) {
            // A value of 0 means there is no next page and turns into null; any other value is the
            // key that loadAfter receives.
            val nextKey: Long? = meta.next_page.takeIfNotZero()
            // If users is null, the callback is skipped entirely.
            users?.let { callback.onResult(it, null, nextKey) }
        }
    }

}
