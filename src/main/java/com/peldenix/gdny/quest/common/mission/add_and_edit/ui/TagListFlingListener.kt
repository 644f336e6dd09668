/*
 * Passes each fling on the tag list to its nested-scrolling parent as unconsumed, then returns
 * false so the RecyclerView still runs its own fling.
 */
package com.peldenix.gdny.quest.common.mission.add_and_edit.ui

import androidx.recyclerview.widget.RecyclerView
import com.peldenix.gdny.R

class TagListFlingListener (private val _fragment: AddAndEditMissionStepOneFragment): RecyclerView.OnFlingListener() {
    val fragment = _fragment

    override fun onFling(velocityX: Int, velocityY: Int): Boolean {
        fragment.requireView().findViewById<RecyclerView>(R.id.recycler_view_tags).dispatchNestedFling(velocityX.toFloat(), velocityY.toFloat(), false)
        return false
    }
}
