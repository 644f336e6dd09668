/*
 * Pages MarketPlaceModel search results for the keyword held by the BoardSearchViewModel. Each
 * load calls the view model's subList with a page number and size, and the callback maps every
 * returned item through MarketPlaceModel.mapper. loadInitial requests page 1. loadAfter and
 * loadBefore both request the page in params.key, and both give meta.next_page as the following
 * key. If the keyword is null or empty, or the callback receives null channels, onResult is never
 * called for that load.
 */
package app.search.datasource

import android.annotation.SuppressLint
import androidx.paging.PageKeyedDataSource
import app.marketplace.model.MarketPlaceModel
import app.search.viewmodel.BoardSearchViewModel
import com.peldenix.gdny.util.extensions.takeIfNotZero

class SearchDataSource(var categoryId: Long? = null, var keyword: String? = null,private val searchDataViewModel: BoardSearchViewModel) : PageKeyedDataSource<Long, MarketPlaceModel>() {
    companion object {

    }


    @SuppressLint("CheckResult")
    override fun loadAfter(params: LoadParams<Long>, callback: LoadCallback<Long, MarketPlaceModel>) {
        // Loads use the view model's keyword at call time, not the keyword constructor property.
        searchDataViewModel.keyword?.let { keyword ->

            if(keyword.isNotEmpty()){
                // params.key is the page number that the previous result gave as its next key.
                searchDataViewModel.subList(keyword,params.key,params.requestedLoadSize) { channels, meta ->
                    channels?.let {
                        val quests: MutableList<MarketPlaceModel> =
                            it.map { MarketPlaceModel.mapper(it) }.toMutableList()
                        // If meta or next_page is null, the key is null, and Paging stops asking
                        // for more pages.
                        callback.onResult(
                            quests,
                            meta?.let { it.next_page?.let { it.takeIfNotZero() } }
                        )
                    }
                }
            }
        }

    }

    override fun loadBefore(params: LoadParams<Long>, callback: LoadCallback<Long, MarketPlaceModel>) {
        searchDataViewModel.keyword?.let { keyword ->

            if(keyword.isNotEmpty()){
                // Fetches params.key just like loadAfter. Because loadInitial passes a null
                // previous key, Paging does not call this method.
                searchDataViewModel.subList(keyword,params.key,params.requestedLoadSize) { channels, meta ->
                    channels?.let {
                        val quests: MutableList<MarketPlaceModel> =
                            it.map { MarketPlaceModel.mapper(it) }.toMutableList()
                        callback.onResult(
                            quests,
                            meta?.let { it.next_page?.let { it.takeIfNotZero() } }
                        )
                    }
                }
            }
        }
    }

    @SuppressLint("CheckResult")
    override fun loadInitial(params: LoadInitialParams<Long>, callback: LoadInitialCallback<Long, MarketPlaceModel>) {

        searchDataViewModel.keyword?.let { keyword ->

            if(keyword.isNotEmpty()){
                // The initial load always starts at page 1 with the size Paging requests for the
                // first load.
                searchDataViewModel.subList(keyword,1,params.requestedLoadSize) { channels, meta ->
                    channels?.let {
                        val quests: MutableList<MarketPlaceModel> =
                            it.map { MarketPlaceModel.mapper(it) }.toMutableList()
                        // The previous key is null, so the list has nothing before page 1. The
                        // next key comes from meta.next_page.
                        callback.onResult(
                            quests,
                            null,
                            meta?.let { it.next_page?.let { it.takeIfNotZero() } })
                    }

                }
            }
        }


    }
}
