/*
 * Passes the timeline list's adapter to ifNull together with a HideTimelineAction; the adapter is
 * null if the view or list is missing. HideTimelineAction reaches the fragment through this
 * object's fragment property.
 */
package com.peldenix.gdny.subhome.lecture.detail.ui

import androidx.recyclerview.widget.RecyclerView
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.ifNull

internal class CheckTimelineAdapterAction(val fragment: LectureDetailFragment) : () -> Unit {

    override fun invoke() {
        fragment.view?.findViewById<RecyclerView>(R.id.recycler_view_timeline)?.adapter.ifNull(HideTimelineAction(this))
    }
}
