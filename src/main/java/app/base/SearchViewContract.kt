/*
 * Gives a screen with a search view default methods that wire up the search widget and the
 * recent-search list, leaving only searchViewExpand and startSearch to implement. SearchViewHelper
 * attaches expand, focus and query listeners, each calling back into the owner. It also builds a
 * RecentSearchAdapter whose callbacks start or delete searches through SearchViewModel.
 * setupRecentSearchView must run before setupRecentSearchViewData, which only fills an adapter
 * that is already a RecentSearchAdapter and otherwise does nothing.
 */
package app.base

import android.app.Activity
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.feed.adapter.RecentSearchAdapter
import app.search.viewmodel.SearchViewModel
import com.peldenix.talvaren.R
import com.peldenix.gdny.search.database.SearchHistory
import app.config.LoginConfig

interface SearchViewContract {
    fun setupRecentSearchView(recyclerView_recent_search: RecyclerView, viewModel: SearchViewModel) = SearchViewHelper.setupRecentSearchView(this, recyclerView_recent_search, viewModel)
    fun setupRecentSearchViewData(recyclerView_recent_search: RecyclerView, list: List<SearchHistory>?) = SearchViewHelper.setupRecentSearchViewData(this, recyclerView_recent_search, list)
    fun searchViewExpand(expand: Boolean)
    fun setSearchView(activity: Activity, menu: MenuItem, searchView: SearchView, viewModel: SearchViewModel) = SearchViewHelper.setSearchView(this, activity, menu, searchView, viewModel)
    fun startSearch(keyword: String)

    object SearchViewHelper {
        fun setSearchView(owner: SearchViewContract, activity: Activity, menu: MenuItem, searchView: SearchView, viewModel: SearchViewModel) {
            // Integer.MAX_VALUE removes the width cap so the expanded view can take all the width
            // its parent gives.
            searchView.maxWidth = Integer.MAX_VALUE
            searchView.queryHint = activity.getString(R.string.input_search_keyword)
            menu.setOnActionExpandListener(SearchExpandListener(owner, activity, searchView))

            //펼쳤을때 이벤트가 아니라 포커스가 들어올때 이벤트
            searchView.setOnQueryTextFocusChangeListener(SearchFocusListener(owner, activity))

            searchView.setOnQueryTextListener(SearchQueryListener(owner, viewModel))
        }

        fun setupRecentSearchView(owner: SearchViewContract, recyclerView_recent_search: RecyclerView, viewModel: SearchViewModel) {
            recyclerView_recent_search.layoutManager = LinearLayoutManager(recyclerView_recent_search.context)
            // In the first callback, 0 searches by the entry's name unless the user is a guest, 1
            // deletes the entry through the view model and from the adapter, and any other value
            // is ignored; the second callback clears all history.
            recyclerView_recent_search.adapter = RecentSearchAdapter({ position, keyword ->
                when (position) {
                // 검색어 클릭후 검색
                    0 -> {
                        if (!LoginConfig.IS_GUEST) {
                            owner.startSearch(keyword.name)
                            viewModel.startSearch(keyword.name)
                        }
                    }
                // 검색어 삭제
                    1 -> {
                        viewModel.deleteSearch(keyword)
                        // The adapter is read at click time and type-checked, so an adapter of
                        // another type is left alone.
                        val adapter = recyclerView_recent_search.adapter
                        if (adapter is RecentSearchAdapter) {
                            adapter.removeData(keyword)
                        }
                    }
                }
            }, {
                // 검색어 전체 삭제
                viewModel.deleteAllSearchData()
            })

            // The list starts hidden; neither helper method makes it visible again.
            recyclerView_recent_search.visibility = View.GONE
        }

        fun setupRecentSearchViewData(owner: SearchViewContract, recyclerView_recent_search: RecyclerView, list: List<SearchHistory>?) {
            val adapter = recyclerView_recent_search.adapter
            if (adapter is RecentSearchAdapter) {
                // A null list is passed to the adapter as is.
                adapter.setData(list)
            }
        }
    }
}
