/*
 * Creates a new SearchQuestDataSource for the shared view model on each request. It remembers the
 * latest one so that invalidate() can mark it stale and let the pager create a replacement.
 */
package app.search.datasource

import androidx.paging.DataSource
import app.marketplace.model.MarketPlaceModel
import app.search.viewmodel.ChannelBookmarkViewModel

class SearchQuestDataSourceFactory(private val viewModel: ChannelBookmarkViewModel) : DataSource.Factory<Long,MarketPlaceModel>() {
    private var dataSource: SearchQuestDataSource? = null

    override fun create(): DataSource<Long, MarketPlaceModel> {
        return SearchQuestDataSource(viewModel).let {
            dataSource = it
            it
        }
    }

    /**
     * Does nothing until create() has produced a source.
     */
    fun invalidate() {
        dataSource?.invalidate()
    }
}
