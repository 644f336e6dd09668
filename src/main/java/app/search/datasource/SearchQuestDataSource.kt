/*
 * Pages MarketPlaceModel search results for the keyword held by the ChannelBookmarkViewModel,
 * fetched through that view model's subList callback. Each returned item is mapped with
 * MarketPlaceModel.mapper. loadInitial requests page 1 and passes a null previous key. loadAfter
 * and loadBefore request params.key and return meta.next_page as the following key. When the
 * keyword is null or empty, or the callback delivers null channels, no result is sent for that
 * load.
 */
package app.search.datasource

import androidx.paging.PageKeyedDataSource
import app.marketplace.model.MarketPlaceModel
import app.search.viewmodel.ChannelBookmarkViewModel
import com.peldenix.gdny.util.extensions.takeIfNotZero
import timber.log.Timber

class SearchQuestDataSource(private val viewModel: ChannelBookmarkViewModel) : PageKeyedDataSource<Long, MarketPlaceModel>() {

    companion object {
        const val PAGE_SIZE = 10
    }

    /**
     * params.key is the page number taken from the previous page's meta.next_page.
     */
    override fun loadAfter(params: LoadParams<Long>, callback: LoadCallback<Long, MarketPlaceModel>) {
        Timber.d("loadAfter1 getSearchQuestInfoList " )

        // Loading is skipped when there is no keyword or the keyword is empty.
        viewModel.keyword?.let { keyword ->
            if(keyword.isNotEmpty()){
                viewModel.subList(keyword,params.key,params.requestedLoadSize) { channels, meta ->
                    channels?.let {
                        val quests: MutableList<MarketPlaceModel> =
                            it.map { MarketPlaceModel.mapper(it) }.toMutableList()
                        // A null meta or next_page gives a null key, which ends paging after this
                        // page.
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
        viewModel.keyword?.let { keyword ->
            if(keyword.isNotEmpty()){
                // Requests params.key the same way loadAfter does. It is not reached, because the
                // initial load gives no previous key.
                viewModel.subList(keyword,params.key,params.requestedLoadSize) { channels, meta ->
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

    override fun loadInitial(params: LoadInitialParams<Long>, callback: LoadInitialCallback<Long, MarketPlaceModel>) {
        viewModel.keyword?.let { keyword ->
            if(keyword.isNotEmpty()){
                // Always starts from page 1 and uses the size Paging asks for on the initial load.
                viewModel.subList(keyword,1,params.requestedLoadSize) { channels, meta ->
                    channels?.let {
                        val quests: MutableList<MarketPlaceModel> =
                            it.map { MarketPlaceModel.mapper(it) }.toMutableList()
                        // The null argument is the previous key, so Paging treats page 1 as the
                        // start of the list.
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
