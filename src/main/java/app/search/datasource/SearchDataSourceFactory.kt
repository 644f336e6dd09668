/*
 * Creates a new SearchDataSource on each request, passing the stored category, keyword and view
 * model. It keeps the newest source so that invalidate() can mark it stale and let the pager build
 * a replacement.
 */
package app.search.datasource

import androidx.paging.DataSource
import app.marketplace.model.MarketPlaceModel
import app.search.viewmodel.BoardSearchViewModel

class SearchDataSourceFactory(var categoryId: Long? = null, var keyword: String? = null, private val  searchDataViewModel: BoardSearchViewModel) : DataSource.Factory<Long, MarketPlaceModel>() {
    private var dataSource: SearchDataSource? = null
    override fun create(): DataSource<Long, MarketPlaceModel> {
        return SearchDataSource(categoryId,keyword,searchDataViewModel).let {
            dataSource = it
            it
        }
    }

    /**
     * Does nothing if create() has not been called yet.
     */
    fun invalidate() {
        dataSource?.invalidate()
    }
}
