/*
 * Puts each emitted page of items into the list adapter and stops the swipe refresh spinner.
 */
package com.peldenix.gdny.fifteen_qna.home.ui

import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.board.model.LandeMex

class LandeMexListObserver(val fragment: LandeMexHomeFragment) : Observer<List<LandeMex>> {
    override fun onChanged(t: List<LandeMex>?) {
        // When currentPage is 1 the adapter's data is replaced; on any later page the items are
        // appended.
        if(fragment.viewModel?.currentPage == 1L) {
            fragment.listAdapter?.setData(t)
        }
        else {
            fragment.listAdapter?.addData(t)
        }
        // requireView throws when the fragment has no view.
        fragment.requireView().findViewById<SwipeRefreshLayout>(R.id.layout_swipe)!!.isRefreshing = false;
    }
}
