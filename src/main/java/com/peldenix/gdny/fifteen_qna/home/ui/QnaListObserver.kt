/*
 * Hands each new paged list of LandeMex items to the fragment's adapter and then stops the
 * swipe-refresh spinner.
 */
package com.peldenix.gdny.fifteen_qna.home.ui

import androidx.lifecycle.Observer
import androidx.paging.PagedList
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.board.model.LandeMex

class QnaListObserver(
    private val fragment: LandeMexListFragment
) : Observer<PagedList<LandeMex>?> {

    override fun onChanged(pagedList: PagedList<LandeMex>?) {
        // A null list is passed to the adapter as well.
        fragment.adapter?.submitList(pagedList)
        fragment
            .requireView()
            .findViewById<SwipeRefreshLayout>(R.id.layout_swipe)
            .isRefreshing = false
    }

}
