/*
 * Mirrors a Boolean LiveData onto the lecture screen's swipe layout, so the refresh spinner shows
 * only while the value is true.
 */
package com.peldenix.gdny.subhome.lecture.ui

import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.peldenix.talvaren.R

class RefreshingObserver(val activity: SubHomeLectureActivity) : Observer<Boolean> {

    override fun onChanged(t: Boolean) {
        activity.findViewById<SwipeRefreshLayout>(R.id.swipe_layout_subhome_lecture).isRefreshing = t
    }
}
