package app.teltevo.adapter

import androidx.paging.DataSource
import com.peldenix.gdny.repository.board.BoardRepository
import com.peldenix.gdny.repository.photo_qna.model.TelteVoHome
import app.teltevo.home.TelteVoHomeViewModel

/**
 * Builds paging sources from the view model's transformer, categoryId and mod, and remembers the
 * latest one so that clear and invalidate act on it.
 */
class TelteVoHomeDataSourceFactory(
    private val repository: BoardRepository,
    private val plusHomeViewModel: TelteVoHomeViewModel
) : DataSource.Factory<Long, TelteVoHome>() {

    private var dataSource: TelteVoHomePagingSource? = null
    fun clear(): Unit? = dataSource?.clear()

    override fun create(): DataSource<Long, TelteVoHome> {
        return TelteVoHomePagingSource(
            repository = repository,
            apiHandleTransfer = plusHomeViewModel.getObservableTransformer(),
            categoryId = plusHomeViewModel.categoryId,
            mod = plusHomeViewModel.mod
        ).apply {
            // Only the most recently created source is kept.
            dataSource = this
        }
    }

    fun invalidate() {
        // Clearing first stops in-flight requests of the old source from delivering, and
        // invalidating makes the paging library call create() for a fresh source.
        dataSource?.clear()
        dataSource?.invalidate()
    }
}
