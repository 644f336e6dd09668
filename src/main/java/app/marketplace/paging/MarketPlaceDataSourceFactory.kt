/*
 * Paging factory that builds a MarketPlaceDataSource from the shared repository, transformer and
 * category LiveData. It keeps a reference to the newest source so that clear() can reset it.
 */
package app.marketplace.paging

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import app.marketplace.model.MarketPlaceModel
import com.peldenix.gdny.repository.legacy.Repository
import com.peldenix.gdny.repository.legacy.model.MarketPlaceResponse
import io.reactivex.ObservableTransformer

class MarketPlaceDataSourceFactory(private val repository: Repository, private val apiHandleTransfer: ObservableTransformer<MarketPlaceResponse, MarketPlaceResponse>, private val categoryId:MutableLiveData<Long>? = null)
    : DataSource.Factory<Long, MarketPlaceModel>() {

    private var dataSource: MarketPlaceDataSource? = null

    fun clear() {
        dataSource?.clear()
    }

    /**
     * Paging calls this again after invalidation, and each call replaces the stored source, so
     * clear() no longer reaches the older ones.
     */
    override fun create(): DataSource<Long, MarketPlaceModel> {
        dataSource = MarketPlaceDataSource(repository, apiHandleTransfer, categoryId)
        return dataSource as MarketPlaceDataSource
    }

}
