/*
 * Pages lecture search results for the keyword held by a LectureListViewModel, with Long page
 * numbers as keys. Each load reads the keyword when it runs and makes no request when it is null
 * or empty. Otherwise it calls subList with a page key and the requested size. The items are
 * mapped through MarketPlaceModel.mapper and delivered to the paging callback with meta.next_page,
 * passed through takeIfNotZero, as the key of the following page.
 */
package app.search.datasource

import android.annotation.SuppressLint
import androidx.paging.PageKeyedDataSource
import app.marketplace.model.MarketPlaceModel
import app.search.viewmodel.LectureListViewModel
import com.peldenix.gdny.util.extensions.takeIfNotZero

class SearchLectureDataSource(private val searchLectureViewModel: LectureListViewModel) : PageKeyedDataSource<Long, MarketPlaceModel>() {

    companion object {
        /**
         * Half the media search size, but the loads here use params.requestedLoadSize rather than
         * this constant.
         */
        const val PAGE_SIZE = 10
    }

    /**
     * Lint's CheckResult check flags calls whose return value is discarded, and this annotation
     * silences it for this method body.
     */
    @SuppressLint("CheckResult")
    override fun loadAfter(params: LoadParams<Long>, callback: LoadCallback<Long, MarketPlaceModel>) {
        val keyword = searchLectureViewModel.keyword

        // The elvis makes a null keyword count as false, so a null keyword and an empty keyword
        // both skip the request.
        if(keyword?.isNotEmpty() ?: false) {

            keyword?.apply {
                searchLectureViewModel.subList(keyword, params.key, params.requestedLoadSize) { list, meta ->


                    list?.map { MarketPlaceModel.mapper(it) }?.toMutableList()?.apply {
                        callback.onResult(this,  meta?.next_page?.takeIfNotZero())
                    }

                }
            }
        }
    }

    override fun loadBefore(params: LoadParams<Long>, callback: LoadCallback<Long, MarketPlaceModel>) {
        val keyword = searchLectureViewModel.keyword

        if(keyword?.isNotEmpty() ?: false) {

            keyword?.apply {
                searchLectureViewModel.subList(keyword, params.key, params.requestedLoadSize) { list, meta ->


                    list?.map { MarketPlaceModel.mapper(it) }?.toMutableList()?.apply {
                        callback.onResult(this,  meta?.next_page?.takeIfNotZero())
                    }

                }
            }
        }
    }

    @SuppressLint("CheckResult")
    override fun loadInitial(params: LoadInitialParams<Long>, callback: LoadInitialCallback<Long, MarketPlaceModel>) {

        val keyword = searchLectureViewModel.keyword

        if(keyword?.isNotEmpty() ?: false) {

            keyword?.apply {
                // Always starts at page 1 with a null previous key, so no page is ever requested
                // before the first one.
                searchLectureViewModel.subList(keyword, 1, params.requestedLoadSize)
                { list, meta ->

                    list?.map { MarketPlaceModel.mapper(it) }?.toMutableList()?.apply {
                        callback.onResult(this, null,  meta?.next_page?.takeIfNotZero())
                    }
                }
            }
        }
    }
}
