package com.peldenix.gdny.group.searchbook.ui

import androidx.recyclerview.widget.RecyclerView

import kotlinx.android.synthetic.main.activity_search_book.*

import timber.log.Timber

/** Bottom-scroll handler — when the RecyclerView can't scroll further
 *  (canScrollVertically(1) == false), load the next page if there is
 *  one left. */
class SearchBookScrollListener(
        private val activity: SearchBookActivity
) : RecyclerView.OnScrollListener() {
    /**
     * This fires on every scroll-state change at the bottom, so currentPage is incremented before
     * the request to keep a repeat event from asking for the same page. A null query skips the
     * search but keeps the increment.
     */
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        Timber.d("onScrollStateChanged")
        val canScrollVertically = activity.recycler_view.canScrollVertically(1)
        if(!canScrollVertically){
            Timber.d("End of list")
            if(activity.currentPage < activity.totalPage) {
                activity.currentPage++
                activity.query?.let {
                    activity.searchBooks(it, activity.currentPage)
                }
            }
        }
    }
}
