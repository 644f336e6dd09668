/*
 * Switches the data fragment between its result list and its empty-results text according to the
 * observed total count.
 */
package com.peldenix.gdny.search.ui

import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.peldenix.talvaren.R

class SearchDataVisibilityObserver(private val owner: SearchDataFragment) : Observer<Long> {

    override fun onChanged(totalCount: Long?) {
        // Only a count of exactly zero shows the empty text: 0 hides the list, while 12 or a null
        // count keep it visible. Both views are looked up through requireView, so the fragment's
        // view must exist.
        if (totalCount == null || totalCount != 0L) {
            owner.requireView().findViewById<RecyclerView>(R.id.recycler_search_data).visibility = View.VISIBLE
            owner.requireView().findViewById<TextView>(R.id.text_search_empty).visibility = View.GONE
        } else {
            owner.requireView().findViewById<RecyclerView>(R.id.recycler_search_data).visibility = View.GONE
            owner.requireView().findViewById<TextView>(R.id.text_search_empty).visibility = View.VISIBLE
        }
    }

}
