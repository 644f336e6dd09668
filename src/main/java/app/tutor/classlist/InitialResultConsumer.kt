/*
 * Handles the first page response: posts the total count and gives the users to paging with no
 * previous key.
 */
package app.tutor.classlist

import androidx.paging.PageKeyedDataSource
import com.peldenix.gdny.repository.common.model.User
import com.peldenix.gdny.repository.meet.model.UsersResponse
import io.reactivex.functions.Consumer

class InitialResultConsumer(private val dataSource: ExpertTutorRequestDataSource, private val callback: PageKeyedDataSource.LoadInitialCallback<Long, User>) : Consumer<UsersResponse> {
    override fun accept(response: UsersResponse) {
        // A null, zero or negative next_page becomes null, which ends paging. For example, 3 stays
        // 3.
        val nextPage = if(response.meta.next_page != null && response.meta.next_page!! > 0) response.meta.next_page else null

        dataSource.totalCount.postValue(response.meta.total_count)

        // If users is null, onResult is skipped, but the count has already been posted.
        response.users?.let {
            callback.onResult(it, null, nextPage)
        }
    }
}
