/*
 * Builds a new ExpertMeetDataSource on every create() call, passes it the shared total-count
 * LiveData, and keeps the latest one in dataSource. invalidate() asks that source to invalidate,
 * after which Paging calls create() again and dataSource is replaced. clear() disposes only the
 * current source's requests.
 */
package expert.meet.paging

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.peldenix.gdny.repository.common.model.User
import com.peldenix.gdny.repository.expert.ExpertRepository
import com.peldenix.gdny.repository.meet.model.UsersResponse
import io.reactivex.ObservableTransformer

class ExpertMeetDataSourceFactory(
        private val expertId: Long,
        private val meetId: Long,
        private val totalCount: MutableLiveData<Long>,
        private val repository: ExpertRepository,
        private val transformer: ObservableTransformer<UsersResponse, UsersResponse>
): DataSource.Factory<Long, User>() {
    var dataSource: ExpertMeetDataSource? = null

    override fun create(): DataSource<Long, User> {
        return ExpertMeetDataSource(expertId, meetId, repository, transformer).apply {
            setTotalCount(this@ExpertMeetDataSourceFactory.totalCount)
        }.also {
            dataSource = it
        }
    }

    fun invalidate() {
        this.dataSource?.invalidate()
    }

    fun clear() {
        this.dataSource?.clear()
    }
}
