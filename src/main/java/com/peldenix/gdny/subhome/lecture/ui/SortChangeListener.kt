/*
 * Applies a new sort chosen in the list header. It saves the sort, records a scroll target, and
 * then reloads the list.
 */
package com.peldenix.gdny.subhome.lecture.ui

import app.subhome.adapter.LectureFilter
import app.subhome.adapter.PagingHeaderViewHolder

class SortChangeListener(val activity : SubHomeLectureActivity) : PagingHeaderViewHolder.OnSortChangeListener {
    override fun onSortChanged(term: LectureFilter, position: Int) {
        activity.searchOrder = term
        // Position 5 stores 4, one row up, for ScrollPositionListener to jump to.
        activity.pendingPosition = position - 1
        activity.viewModel.refresh(term, false)
    }
}
