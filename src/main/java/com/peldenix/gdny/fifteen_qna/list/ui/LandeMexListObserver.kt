/*
 * Feeds each observed LandeMex list into both the list adapter and the player recycler view,
 * giving each the same list. An empty adapter means a first load: the data replaces what is there,
 * the player fades in and, in pager mode, scrolls to a saved position. Any later list is appended
 * to both.
 */
package com.peldenix.gdny.fifteen_qna.list.ui

import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.peldenix.gdny.R
import com.peldenix.gdny.repository.board.model.LandeMex
import com.peldenix.gdny.util.extensions.fade

class LandeMexListObserver(private val fragment: LandeMexFragment): Observer<List<LandeMex>> {

    override fun onChanged(value: List<LandeMex>) {
        // A null adapter makes this comparison false, so the append branch runs.
        if (fragment.listAdapter?.itemCount == 0) {
            fragment.view?.findViewById<PlayerRecyclerView>(R.id.recycler_player)?.fade(1.0f)
            fragment.listAdapter?.setData(value)
            // The supplied check returns true only while the fragment is visible to the user and
            // not paused.
            fragment.view?.findViewById<PlayerRecyclerView>(R.id.recycler_player)?.setData(value) {
                fragment.userVisibleHint && !fragment.paused
            }
            fragment.viewModel?.let { viewModel ->
                if (fragment.pagerMode && fragment.position != 0) {
                    fragment.view?.findViewById<PlayerRecyclerView>(R.id.recycler_player)?.let {
                        it.scrollToPosition(viewModel.getScrollPosition(fragment.position))
                    }
                }
                // After a pull-to-refresh reload, the view count is reset to index 0.
                if (fragment.requireView().findViewById<SwipeRefreshLayout>(R.id.layout_swipe)!!.isRefreshing) {
                    viewModel.updateViewCount(0)
                }
            }
        }
        else {
            fragment.listAdapter?.addData(value)
            fragment.view?.findViewById<PlayerRecyclerView>(R.id.recycler_player)?.addData(value)
        }
    }
}
