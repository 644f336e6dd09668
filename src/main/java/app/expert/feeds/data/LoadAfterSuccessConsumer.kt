/*
 * Passes each fetched next page of users to the paging callback, together with the key of the page
 * after it.
 */
package app.expert.feeds.data

import androidx.paging.PageKeyedDataSource
import com.peldenix.gdny.repository.common.model.User
import com.peldenix.gdny.repository.meet.model.UsersResponse
import com.peldenix.gdny.util.extensions.takeIfNotZero
import io.reactivex.functions.Consumer

internal class LoadAfterSuccessConsumer(private val callback: PageKeyedDataSource.LoadCallback<Long, User>) : Consumer<UsersResponse> {

    override fun accept(response: UsersResponse) {
        with(response) {
            // A next_page of 0 becomes null, which ends paging; for example, 3 stays 3 and becomes
            // the next loadAfter key.
            val nextKey: Long? = meta.next_page.takeIfNotZero()
            // A response with null users never calls the callback.
            users?.let { callback.onResult(it, nextKey) }
        }
    }

}
