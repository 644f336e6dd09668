/*
 * Action that updates the given search history entry through the view model's search history DAO.
 */
package app.search.viewmodel

import com.peldenix.gdny.search.database.SearchHistory
import io.reactivex.functions.Action

class UpdateSearchRunnable(var viewModel: SearchViewModel, var searchItem: SearchHistory) : Action {
    override fun run() {
        viewModel.database.searchHistoryDao().update(searchItem)
    }
}
