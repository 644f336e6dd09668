package app.search.datasource

import androidx.paging.DataSource
import app.marketplace.model.MarketPlaceModel
import app.search.viewmodel.LectureListViewModel

/**
 * Builds a SearchLectureDataSource over the same searhLectureViewModel each time paging asks for
 * one, and remembers the newest, so invalidate() can make paging discard it and create a fresh
 * source.
 */
class SearchLectureDataSourceFactory(private val searhLectureViewModel: LectureListViewModel) : DataSource.Factory<Long, MarketPlaceModel>() {

    // Last created data source, kept so that invalidate() can reach it
    private var dataSource: SearchLectureDataSource? = null

    override fun create(): DataSource<Long, MarketPlaceModel> {
        return SearchLectureDataSource(searhLectureViewModel).apply {
            this@SearchLectureDataSourceFactory.dataSource = this
        }
    }

    fun invalidate() {
        // Before create() has run, the field is still null and this call does nothing.
        dataSource?.invalidate()
    }

}
