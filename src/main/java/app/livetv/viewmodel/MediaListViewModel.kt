/*
 * Exposes media of mediaType in the stored interest category as a paged list, built lazily on
 * first access with eight items per page and no placeholders. invalidateDataSource makes the
 * current data source reload. mediaType must be set before mediums is first read, because later
 * changes do not rebuild the list.
 */
package app.livetv.viewmodel

import androidx.lifecycle.LiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.base.BaseViewModel
import app.media.paging.MediaDataSourceFactory
import app.marketplace.model.MarketPlaceModel
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.repository.media.MediaRepository
import javax.inject.Inject

open class MediaListViewModel @Inject constructor(private val localRepository: LocalRepository, private val mediaRepository: MediaRepository) : BaseViewModel() {
    private var dataSource: MediaDataSourceFactory? = null
    val mediums: LiveData<PagedList<MarketPlaceModel>> by lazy { buildMediums() }
    var mediaType: String = "live"
    private fun buildMediums(): LiveData<PagedList<MarketPlaceModel>> {
        // Clears any earlier factory before a new one is made; on the first build there is none.
        dataSource?.clear()

        val config = PagedList.Config.Builder()
                .setEnablePlaceholders(false)
                .setInitialLoadSizeHint(8)
                .setPageSize(8)
                .build()

        dataSource = MediaDataSourceFactory(getCategoryId(), mediaType, mediaRepository, createObservableTransformer())

        return LivePagedListBuilder(dataSource!!, config).build()
    }

    private fun getCategoryId(): Long {
        return localRepository.getLong("interest_id")
    }

    fun invalidateDataSource() {
        mediums.value?.dataSource?.invalidate()
    }
}
