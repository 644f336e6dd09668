/*
 * Creates a new ExpertTutorRequestDataSource each time paging asks for one. All of them share the
 * same query, count LiveData, repository and transformer. invalidate marks the latest source stale
 * so paging calls create again. clear cancels only the latest source's requests.
 */
package app.tutor.classlist

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import app.tutor.classlist.ExpertTutorRequestDataSource.ExpertTutorRequestResultQuery
import com.peldenix.gdny.repository.common.model.User
import com.peldenix.gdny.repository.expert.ExpertRepository
import com.peldenix.gdny.repository.meet.model.UsersResponse
import io.reactivex.ObservableTransformer

class ExpertTutorRequestDataSourceFactory (
        private val query: ExpertTutorRequestResultQuery,
        private val totalCount: MutableLiveData<Long>,
        private val repository: ExpertRepository,
        private val transformer: ObservableTransformer<UsersResponse, UsersResponse>
        ) : DataSource.Factory<Long, User>() {

    /**
     * Holds only the most recent source. Each create call replaces the reference.
     */
    private var dataSource: ExpertTutorRequestDataSource? = null

    fun clear() {
        dataSource?.clear()
    }

    override fun create(): DataSource<Long, User> {
        val source = ExpertTutorRequestDataSource(query, totalCount, repository, transformer)
        dataSource = source
        return source
    }

    fun invalidate() {
        dataSource?.invalidate()
    }
}
