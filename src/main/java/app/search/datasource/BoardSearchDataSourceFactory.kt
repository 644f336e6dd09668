/*
 * Builds a BoardSearchDataSource over the same QnaSearchViewModel each time the paging library
 * asks for one, and remembers the newest, so callers can invalidate it and make paging create a
 * fresh source.
 */
package app.search.datasource

import androidx.paging.DataSource
import app.marketplace.model.MarketPlaceModel
import app.search.viewmodel.QnaSearchViewModel

class BoardSearchDataSourceFactory(private val viewModel: QnaSearchViewModel) : DataSource.Factory<Long, MarketPlaceModel>() {

    // Last created data source, kept so that invalidate() can reach it
    private var dataSource: BoardSearchDataSource? = null

    override fun create(): DataSource<Long, MarketPlaceModel> {
        return BoardSearchDataSource(viewModel).apply {
            this@BoardSearchDataSourceFactory.dataSource = this
        }
    }

    fun invalidate() {
        // Before the first create() the field is still null, and this call does nothing.
        dataSource?.invalidate()
    }

}
