/*
 * Renders search results: an empty list shows the empty-state layout, otherwise that layout is
 * hidden and the results fill rv_search_result. Each non-empty update builds a fresh
 * SearchResultAdapter and layout manager, and tapping a row opens the home feed show-all screen
 * for that question's id.
 */
package com.peldenix.gdny.post.rawtext

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.peldenix.talvaren.R
import com.peldenix.gdny.post.rawtext.model.SearchedQuestion
import com.peldenix.gdny.ui.feed.detail.ui.newIntentHomeFeedShowAllActivity

class SearchResultsObserver(val activity: SearchQuestionsActivity): Observer<List<SearchedQuestion>> {
    override fun onChanged(items: List<SearchedQuestion>) {
        if (items.isEmpty()) {
            activity.findViewById<ConstraintLayout>(R.id.layout_search_result_empty).visibility = View.VISIBLE
        } else {
            activity.findViewById<ConstraintLayout>(R.id.layout_search_result_empty).visibility = View.GONE
            // The adapter is recreated per update, so the previous adapter and its items are
            // dropped.
            val adapter = SearchResultAdapter { item ->
                activity.startActivity(
                    activity.newIntentHomeFeedShowAllActivity(item.id))
            }
            activity.findViewById<RecyclerView>(R.id.rv_search_result).adapter = adapter
            activity.findViewById<RecyclerView>(R.id.rv_search_result).layoutManager = LinearLayoutManager(activity)
            // The decoration stays on the RecyclerView between updates, so it is added only once;
            // otherwise each change would stack another divider.
            if (activity.findViewById<RecyclerView>(R.id.rv_search_result).itemDecorationCount == 0) {
                activity.findViewById<RecyclerView>(R.id.rv_search_result).addItemDecoration(DividerItemDecoration(activity, DividerItemDecoration.VERTICAL))
            }
            adapter.setItems(items)
        }
    }
}
