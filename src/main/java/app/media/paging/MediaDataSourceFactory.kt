/*
 * Builds the page-keyed media data source Paging asks for, passing along user, media type,
 * repository and transformer, and keeps the newest one so its pending requests can be disposed.
 */
package app.media.paging

import androidx.paging.DataSource
import app.marketplace.model.MarketPlaceModel
import com.peldenix.gdny.repository.legacy.model.MediaListResponse
import com.peldenix.gdny.repository.media.MediaRepository
import io.reactivex.ObservableTransformer

class MediaDataSourceFactory(private val userId: Long,
                             private val mediaType: String,
                             private val mediaRepository: MediaRepository,
                             private val transformer: ObservableTransformer<MediaListResponse, MediaListResponse>)
    : DataSource.Factory<Long, MarketPlaceModel>() {

    var dataSource: MediaPageDataSource? = null

    /**
     * Paging calls this again after each invalidation; the field then points only at the newest
     * source.
     */
    override fun create(): DataSource<Long, MarketPlaceModel> {
        dataSource = MediaPageDataSource(userId, mediaType, mediaRepository, transformer)
        return dataSource!!
    }

    fun clear() {
        dataSource?.clear()
    }

}
