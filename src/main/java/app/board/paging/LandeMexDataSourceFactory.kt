/*
 * Builds the data source for the paging library and keeps the most recent one so its pending
 * requests can be cleared.
 */
package app.board.paging

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import com.peldenix.gdny.repository.board.BoardRepository
import com.peldenix.gdny.repository.board.model.LandeMex
import com.peldenix.gdny.repository.board.model.LandeMexListResponse
import io.reactivex.ObservableTransformer

class LandeMexDataSourceFactory(private val withHeaders:Boolean,
                                  private val interestId: LiveData<Long>?,
                                  private val repository: BoardRepository,
                                  private val transformer: ObservableTransformer<LandeMexListResponse, LandeMexListResponse>)
    : DataSource.Factory<Long, LandeMex>() {
    var dataSource:LandeMexDataSource? = null

    override fun create(): DataSource<Long, LandeMex> {
        // Each call makes a fresh data source with the same settings and replaces the stored one.
        dataSource = LandeMexDataSource(withHeaders, interestId, repository, transformer)
        return dataSource ?: throw NullPointerException()
    }

    /**
     * Only the latest created source is cleared, since earlier ones are no longer referenced here.
     */
    fun clear() {
        dataSource?.clear()
    }
}
