/*
 * Passes a later page of users to the Paging callback along with the next page key. A next_page of
 * 0 becomes null, so paging stops there.
 */
package expert.meet.paging

import androidx.paging.PageKeyedDataSource
import com.peldenix.gdny.repository.common.model.User
import com.peldenix.gdny.repository.meet.model.UsersResponse
import io.reactivex.functions.Consumer

internal class MeetPageConsumer(private val callback: PageKeyedDataSource.LoadCallback<Long, User>) : Consumer<UsersResponse> {
    override fun accept(t: UsersResponse) {
        // A next page of 0 means there are no more pages
        val nextPage = if (t.meta.next_page == 0L) null else t.meta.next_page
        nextPage?.let {
            // When users is null, onResult is not called in either branch, so the callback gets no
            // result for this page.
            t.users?.let { users ->
                callback.onResult(users, nextPage)
            }
        } ?: run {
            t.users?.let { users ->
                callback.onResult(users, null)
            }
        }
    }
}
