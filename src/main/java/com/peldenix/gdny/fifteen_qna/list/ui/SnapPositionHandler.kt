/*
 * On each new snap position, triggers the next fetch near the end of the list, updates the view
 * count for that position and, for real scrolls, sends analytics.
 */
package com.peldenix.gdny.fifteen_qna.list.ui

class SnapPositionHandler(private val recyclerView: PlayerRecyclerView, private val fragment: LandeMexFragment): SnapPositionListener {

    override fun onSnapPositionChange(position: Int, scrolled: Boolean, animate: Boolean) {
        fragment.viewModel?.let {
            recyclerView.adapter?.let { adapter ->
                // Load the next page when three items remain
                if (adapter.itemCount - 3 == position) {
                    it.fetchData()
                }
            }
            it.updateViewCount(position)
        }
        if (scrolled) {
            fragment.sendAnalytics(position, false, animate)
        }
    }
}
