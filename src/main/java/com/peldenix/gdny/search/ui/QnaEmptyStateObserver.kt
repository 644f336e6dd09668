/*
 * Switches the Q&A results area between the list and an empty-state message, based on the reported
 * total count.
 */
package com.peldenix.gdny.search.ui

import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.peldenix.talvaren.R

internal class QnaEmptyStateObserver(owner: SearchQnaFragment) : Observer<Long> {
    private val owner: SearchQnaFragment = owner

    override fun onChanged(totalCount: Long?) {
        // Only an exact 0 shows the empty text, while a null count behaves like a positive one and
        // shows the list.
        if (totalCount == 0L) {
            // Views are looked up on each change, so this must run while the fragment's view
            // exists, or requireView throws.
            owner.requireView().findViewById<RecyclerView>(R.id.recycler).visibility = View.GONE
            owner.requireView().findViewById<TextView>(R.id.text_search_empty).visibility = View.VISIBLE
        } else {
            owner.requireView().findViewById<RecyclerView>(R.id.recycler).visibility = View.VISIBLE
            owner.requireView().findViewById<TextView>(R.id.text_search_empty).visibility = View.GONE
        }
    }

}
