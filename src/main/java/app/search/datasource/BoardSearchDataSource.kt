/*
 * Loads search results page by page for whatever keyword the QnaSearchViewModel holds when each
 * load runs. Every load method reads that keyword and makes no request when it is null or empty.
 * Otherwise it calls the view model's subList with a page key and a size. Its callback maps each
 * returned item through MarketPlaceModel.mapper and hands the list to the paging callback,
 * together with the next page key taken from the response meta.
 */
package app.search.datasource

import androidx.paging.PageKeyedDataSource
import app.marketplace.model.MarketPlaceModel
import app.search.viewmodel.QnaSearchViewModel
import com.peldenix.gdny.util.extensions.takeIfNotZero

class BoardSearchDataSource(private val viewModel: QnaSearchViewModel) : PageKeyedDataSource<Long, MarketPlaceModel>() {
    override fun loadAfter(params: LoadParams<Long>, callback: LoadCallback<Long, MarketPlaceModel>) {
        val keyword = viewModel.keyword

        // The elvis turns a null keyword into false, so a null keyword and an empty keyword both
        // make no request.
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
                // The first load always asks for page 1 and reports null as the previous key, so
                // the paging library requests nothing before it.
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
