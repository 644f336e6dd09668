/*
 * Renders the combined search results on the total fragment by showing either the result list or
 * the empty-results text, and always ends any refresh.
 */
package com.peldenix.gdny.search.ui

import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.legacy.model.TotalSearchModel

class SearchResultObserver(private val owner: SearchTotalFragment) : Observer<List<TotalSearchModel>> {

    override fun onChanged(t: List<TotalSearchModel>) {

        // An empty list only swaps visibility and does not reach the adapter, so the adapter keeps
        // whatever data it held before.
        if (t.isEmpty()) {
            owner.requireView().findViewById<RecyclerView>(R.id.recycler_total).visibility = View.GONE
            owner.requireView().findViewById<TextView>(R.id.text_search_empty).visibility = View.VISIBLE
        } else {
            owner.searchTotalAdapter.setData(t)
            owner.requireView().findViewById<TextView>(R.id.text_search_empty).visibility = View.GONE
            owner.requireView().findViewById<RecyclerView>(R.id.recycler_total).visibility = View.VISIBLE
        }
        // Every delivered list, empty or not, stops the pull-to-refresh spinner, so receiving
        // results is what ends a refresh.
        owner.requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_layout).isRefreshing = false
    }

}
