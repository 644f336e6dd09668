/*
 * Action that stores the given search history entry through the view model's search history DAO.
 */
package app.search.viewmodel

import com.peldenix.gdny.search.database.SearchHistory
import io.reactivex.functions.Action

class InsertSearchRunnable(var viewModel: SearchViewModel, var searchItem: SearchHistory) : Action {
    override fun run() {
        viewModel.database.searchHistoryDao().insert(searchItem)
    }
}
