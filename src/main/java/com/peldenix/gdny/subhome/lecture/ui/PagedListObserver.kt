/*
 * Passes each new paged list of sub-home items to the activity's adapter, which diffs it against
 * the current list and shows it.
 */
package com.peldenix.gdny.subhome.lecture.ui

import androidx.lifecycle.Observer
import app.home.subhome.item.SubHomeItem

class PagedListObserver(val activity: SubHomeLectureActivity): Observer<androidx.paging.PagedList<SubHomeItem>> {
    override fun onChanged(pagedList: androidx.paging.PagedList<SubHomeItem>) {
        activity.pagedListAdapter.submitList(pagedList)
    }
}
