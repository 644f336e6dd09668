/*
 * Pages search results for the keyword held by a MediaSearchViewModel, with Long page numbers as
 * keys. Every load reads the keyword at call time and makes no request when it is null or empty.
 * Otherwise it asks subList for one page of the requested size. The returned items are mapped
 * through MarketPlaceModel.mapper and passed on with meta.next_page as the next key, after that
 * value goes through takeIfNotZero.
 */
package app.search.datasource

import androidx.paging.PageKeyedDataSource
import app.marketplace.model.MarketPlaceModel
import app.search.viewmodel.MediaSearchViewModel
import com.peldenix.gdny.util.extensions.takeIfNotZero

class MediumSearchDataSource(private val viewModel: MediaSearchViewModel) : PageKeyedDataSource<Long, MarketPlaceModel>() {

    companion object {
        /**
         * The loads below take their size from params.requestedLoadSize, not from this constant.
         */
        const val PAGE_SIZE = 20
        private const val initialPage = 1L
    }

    override fun loadAfter(params: LoadParams<Long>, callback: LoadCallback<Long, MarketPlaceModel>) {
        val keyword = viewModel.keyword

        // Through the elvis, a null keyword makes this whole condition false.
        if(keyword?.isNotEmpty() ?: false) {

            keyword?.apply {
                viewModel.subList(keyword, params.key, params.requestedLoadSize) { list, meta ->


                    list?.map { MarketPlaceModel.mapper(it) }?.toMutableList()?.apply {
                        callback.onResult(this,  meta?.next_page?.takeIfNotZero())
                    }

                }
            }

        }
    }

    override fun loadBefore(params: LoadParams<Long>, callback: LoadCallback<Long, MarketPlaceModel>) {
        val keyword = viewModel.keyword

        if(keyword?.isNotEmpty() ?: false) {

            keyword?.apply {
                viewModel.subList(keyword, params.key, params.requestedLoadSize) { list, meta ->


                    list?.map { MarketPlaceModel.mapper(it) }?.toMutableList()?.apply {
                        callback.onResult(this,  meta?.next_page?.takeIfNotZero())
                    }

                }
            }
        }
    }

    override fun loadInitial(params: LoadInitialParams<Long>, callback: LoadInitialCallback<Long, MarketPlaceModel>) {

        val keyword = viewModel.keyword

        if(keyword?.isNotEmpty() ?: false) {

            keyword?.apply {
                // Starts at page 1 and passes null as the previous key, so the paging library asks
                // for nothing before it.
                viewModel.subList(keyword, 1, params.requestedLoadSize)
                { list, meta ->


                    list?.map { MarketPlaceModel.mapper(it) }?.toMutableList()?.apply {
                        callback.onResult(this, null,  meta?.next_page?.takeIfNotZero())
                    }
                }
            }
        }
    }
}
