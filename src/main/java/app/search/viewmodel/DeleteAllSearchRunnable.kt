/*
 * Action that deletes every search history entry through the view model's search history DAO.
 */
package app.search.viewmodel

import io.reactivex.functions.Action

class DeleteAllSearchRunnable(var viewModel: SearchViewModel) : Action {
    override fun run() {
        viewModel.database.searchHistoryDao().deleteAllSearchData()
    }
}
