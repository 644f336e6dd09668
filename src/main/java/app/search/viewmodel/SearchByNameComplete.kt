/*
 * Completion action of the search-history name lookup. It logs the completion and hands the item
 * to insertSearchHistory so it is stored as a new entry.
 */
package app.search.viewmodel

import com.peldenix.gdny.search.database.SearchHistory
import io.reactivex.functions.Action
import timber.log.Timber

class SearchByNameComplete(var viewModel: SearchViewModel, var searchItem: SearchHistory) : Action {
    override fun run() {
        Timber.d("SearchFragment searchHistoryDao getSearchHistoryByName onComplete:")
        viewModel.insertSearchHistory(searchItem)
    }
}
