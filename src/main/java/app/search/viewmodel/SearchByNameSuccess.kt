/*
 * Handles an entry found by the name lookup. It copies the found entry's id onto the new item,
 * then calls updateSearchHistory, so the update targets the stored row.
 */
package app.search.viewmodel

import com.peldenix.gdny.search.database.SearchHistory
import io.reactivex.functions.Consumer
import timber.log.Timber

class SearchByNameSuccess(val viewModel: SearchViewModel, val searchItem: SearchHistory) : Consumer<SearchHistory> {
    override fun accept(t: SearchHistory?) {
        Timber.d("SearchFragment searchHistoryDao getSearchHistoryByName onSuccess : $t")
        searchItem.id = t!!.id

        viewModel.updateSearchHistory(searchItem)
    }
}
