package com.peldenix.gdny.util

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

object ScrollUtils {

    /**
     * True when the last item, or one of the threshold items before it, is visible; for other
     * layout managers, when the list cannot scroll down any further.
     */
    fun isOnBottom(recyclerView: RecyclerView, threshold: Int): Boolean {
        val layoutManager = recyclerView.layoutManager
        return if (layoutManager is LinearLayoutManager) {
            val itemCount = layoutManager.itemCount
            itemCount > 0 && layoutManager.findLastVisibleItemPosition() >= itemCount - 1 - threshold
        } else {
            !recyclerView.canScrollVertically(1)
        }
    }
}
