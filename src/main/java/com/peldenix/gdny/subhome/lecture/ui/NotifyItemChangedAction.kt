/*
 * Tells the activity's paged list adapter to redraw the row at the captured position.
 */
package com.peldenix.gdny.subhome.lecture.ui

class NotifyItemChangedAction(val activity : SubHomeLectureActivity, val position: Int): () -> Unit {

    override fun invoke() {
        activity.pagedListAdapter.notifyItemChanged(position)
    }
}
