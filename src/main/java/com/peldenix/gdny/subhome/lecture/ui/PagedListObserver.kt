package com.peldenix.gdny.subhome.lecture.ui

import androidx.lifecycle.Observer
import app.home.subhome.item.SubHomeItem

/**
 * Each new paged list replaces the adapter's contents.
 */
class PagedListObserver(val activity: SubHomeLectureActivity): Observer<b.r.u<SubHomeItem>> {
    override fun onChanged(it: b.r.u<SubHomeItem>) {
        activity.pagedListAdapter.submitList(it)
    }
}
