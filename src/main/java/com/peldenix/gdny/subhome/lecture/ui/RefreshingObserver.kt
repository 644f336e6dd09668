package com.peldenix.gdny.subhome.lecture.ui

import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.peldenix.talvaren.R.id as ViewIds

class RefreshingObserver(val activity: SubHomeLectureActivity) : Observer<Boolean> {

    /**
     * Mirrors the loading flag onto the swipe layout's spinner.
     */
    override fun onChanged(t: Boolean) {
        activity.findViewById<SwipeRefreshLayout>(ViewIds.swipe_layout_subhome_lecture).isRefreshing = t
    }
}
