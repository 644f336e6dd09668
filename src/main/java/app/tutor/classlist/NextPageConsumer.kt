/*
 * Handles each later page response by giving its users and next page key to the paging callback.
 */
package app.tutor.classlist

import androidx.paging.PageKeyedDataSource
import com.peldenix.gdny.repository.common.model.User
import com.peldenix.gdny.repository.meet.model.UsersResponse
import io.reactivex.functions.Consumer

class NextPageConsumer(private val callback: PageKeyedDataSource.LoadCallback<Long, User>) : Consumer<UsersResponse> {

    override fun accept(response: UsersResponse) {
        // A null, zero or negative next_page becomes null and ends paging. For example, 0 gives
        // null and 4 stays 4.
        val nextPage = if (response.meta.next_page != null && response.meta.next_page!! > 0) response.meta.next_page else null
        // A null users list skips onResult entirely.
        response.users?.let {
            callback.onResult(it, nextPage)
        }
    }
}
