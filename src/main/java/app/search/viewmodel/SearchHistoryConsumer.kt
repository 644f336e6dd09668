/*
 * Logs the loaded search history list and posts it to the view model's searchHistoryList; posting
 * allows this to run off the main thread.
 */
package app.search.viewmodel

import com.peldenix.gdny.search.database.SearchHistory
import io.reactivex.functions.Consumer
import timber.log.Timber

class SearchHistoryConsumer(var viewModel: SearchViewModel): Consumer<List<SearchHistory>> {
    override fun accept(t: List<SearchHistory>?) {
        Timber.d("StateBaseViewModel searchHistoryDao getSearchHistory : $t")

        viewModel.searchHistoryList.postValue(t)
    }
}
