/*
 * Builds a new TelteVoDataSource whenever paging asks for one. Every source shares the same
 * repository, transformer and category and mod LiveData. The latest source is kept so outside code
 * can clear or invalidate it.
 */
package app.teltevo.paging2

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.peldenix.gdny.repository.board.BoardRepository
import com.peldenix.gdny.repository.photo_qna.model.TelteVoHome
import com.peldenix.gdny.repository.photo_qna.model.TelteVoHomeResponse
import io.reactivex.ObservableTransformer

class TelteVoDataSourceFactory constructor(
    private val repository: BoardRepository,
    private val apiHandleTransfer: ObservableTransformer<TelteVoHomeResponse, TelteVoHomeResponse>,
    private val categoryId: MutableLiveData<Long>? = null,
    private val mod: MutableLiveData<String>? = null
) : DataSource.Factory<Long, TelteVoHome>() {

    /**
     * Only the most recently created source is tracked; earlier ones are not reachable from here.
     */
    private var dataSource : TelteVoDataSource? = null

    fun invalidate(){
        // Pending requests are disposed first, so results from the old source are dropped;
        // invalidation then leads paging to call create again.
        dataSource?.clear()
        dataSource?.invalidate()
    }

    /**
     * Returns null when no source has been created yet.
     */
    fun clear(): Unit? {
        return dataSource?.clear()
    }

    override fun create(): DataSource<Long, TelteVoHome> {
        val ds = TelteVoDataSource(repository, apiHandleTransfer, categoryId,	mod)
        dataSource = ds
        return ds
    }
}
