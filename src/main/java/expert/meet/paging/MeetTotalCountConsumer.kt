/*
 * Handles the first page of results. It stores meta.total_count in the data source's LiveData,
 * using 0 when it is null, then passes the users with a null previous key and the next key.
 */
package expert.meet.paging

import androidx.paging.PageKeyedDataSource
import com.peldenix.gdny.repository.common.model.User
import com.peldenix.gdny.repository.meet.model.UsersResponse
import io.reactivex.functions.Consumer

internal class MeetTotalCountConsumer (private val dataSource: ExpertMeetDataSource, private val callback: PageKeyedDataSource.LoadInitialCallback<Long, User>) : Consumer<UsersResponse> {
    override fun accept(t: UsersResponse) {
        val nextPage = if (t.meta.next_page == 0L) null else t.meta.next_page

        dataSource.totalCount?.value = t.meta.total_count ?: 0L
        // The count is published before this check, so a null user list still updates it while
        // skipping the callback.
        t.users?.let { users ->
            callback.onResult(users, null, nextPage)
        }
    }
}
