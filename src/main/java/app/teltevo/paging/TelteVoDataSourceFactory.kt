/*
 * Gives the paging library a new TelteVoDataSource on each create call, passing it the same
 * repository, transformer, disposable container, user id and filter LiveData.
 */
package app.teltevo.paging

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import app.marketplace.model.MarketPlaceModel
import app.teltevo.hot.listeners.HotFilter
import com.peldenix.gdny.repository.board.BoardRepository
import com.peldenix.gdny.repository.photo_qna.model.TelteVoHomeResponse
import io.reactivex.ObservableTransformer
import io.reactivex.disposables.CompositeDisposable

class TelteVoDataSourceFactory(private val repository: BoardRepository,private val transformer: ObservableTransformer<TelteVoHomeResponse, TelteVoHomeResponse>,private val disposable: CompositeDisposable, private val userId:Long, private val mod: LiveData<HotFilter>)
    : DataSource.Factory<Long, MarketPlaceModel>() {
    /**
     * All sources made here share one CompositeDisposable, so clearing it cancels requests from
     * every source at once.
     */
    override fun create(): DataSource<Long, MarketPlaceModel> {
        return TelteVoDataSource(repository,transformer,disposable,userId,mod)
    }
}
