/*
 * Builds feed data sources for the paging library and keeps a handle on the newest one. Every
 * source shares one query, repository and transformer. invalidate() lets the paging library build
 * a fresh source through create(), and clear() cancels the pending requests of the last created
 * source.
 */
package app.expert.feeds.data

import androidx.paging.DataSource
import com.peldenix.gdny.repository.common.model.User
import com.peldenix.gdny.repository.expert.ExpertRepository
import com.peldenix.gdny.repository.meet.model.UsersResponse
import io.reactivex.ObservableTransformer

class ExpertUserFeedsDataSourceFactory(
        private val query: ExpertUserFeedsDataSource.ExpertUserFeedsQuery,
        private val repository: ExpertRepository,
        private val transformer: ObservableTransformer<UsersResponse, UsersResponse>) : DataSource.Factory<Long, User>() {

    /**
     * Holds only the latest source and is null until create() first runs; until then invalidate()
     * and clear() do nothing.
     */
    private var dataSource: ExpertUserFeedsDataSource? = null

    override fun create(): DataSource<Long, User> {
        return ExpertUserFeedsDataSource(query, repository, transformer)
                .also { dataSource = it }
    }

    fun invalidate() {
        dataSource?.invalidate()
    }

    fun clear() {
        dataSource?.clear()
    }

}
