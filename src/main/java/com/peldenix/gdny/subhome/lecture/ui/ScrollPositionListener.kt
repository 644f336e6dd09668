/*
 * Applies a position the activity has stored, such as the one set on a sort change, during the
 * next scroll callback of the list.
 */
package com.peldenix.gdny.subhome.lecture.ui

import androidx.recyclerview.widget.RecyclerView

class ScrollPositionListener(val activity : SubHomeLectureActivity) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // Jump to the pending position once, then clear it
        activity.pendingPosition?.let {
            recyclerView.scrollToPosition(it)
            activity.pendingPosition = null
        }
    }
}
