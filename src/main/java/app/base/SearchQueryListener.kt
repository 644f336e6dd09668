/*
 * On submit of a non-empty query, tells the owner first, then the view model, then collapses the
 * owner's search UI; empty submits and text changes are consumed without action.
 */
package app.base

import androidx.appcompat.widget.SearchView
import app.search.viewmodel.SearchViewModel

class SearchQueryListener(val owner: SearchViewContract, val viewModel: SearchViewModel) : SearchView.OnQueryTextListener {
    override fun onQueryTextSubmit(query: String): Boolean {
        if (query.isNotEmpty()) {
            owner.startSearch(query)
            viewModel.startSearch(query)
            owner.searchViewExpand(false)
        }
        return true
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        return true
    }
}
