package app.search.datasource

import androidx.paging.DataSource
import app.marketplace.model.MarketPlaceModel
import app.search.viewmodel.MediaSearchViewModel

/**
 * Builds a MediumSearchDataSource over the same MediaSearchViewModel each time paging asks for
 * one, and remembers the newest, so invalidate() can make paging replace it with a fresh source.
 */
class MediumSearchDataSourceFactory(private val viewModel: MediaSearchViewModel) : DataSource.Factory<Long, MarketPlaceModel>() {

    // Last created data source, kept so that invalidate() can reach it
    private var dataSource: MediumSearchDataSource? = null

    override fun create(): DataSource<Long, MarketPlaceModel> {
        return MediumSearchDataSource(viewModel).apply {
            this@MediumSearchDataSourceFactory.dataSource = this
        }
    }

    fun invalidate() {
        // Before the first create() the field is still null, and this call does nothing.
        dataSource?.invalidate()
    }

}
