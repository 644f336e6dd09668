/*
 * Passes flings on the step-one mission day list up to its nested scrolling parent.
 */
package com.peldenix.gdny.quest.common.mission.add_and_edit.ui

import androidx.recyclerview.widget.RecyclerView
import com.peldenix.talvaren.R

class RecyclerFlingListener(private val fragment: AddAndEditMissionStepOneFragment): RecyclerView.OnFlingListener() {
    override fun onFling(velocityX: Int, velocityY: Int): Boolean {
        with(fragment) {
            with(requireView()) {
                // consumed is false, so the parent is told that the list has not handled the fling
                // itself.
                findViewById<RecyclerView>(R.id.recycler_view_mission_days).dispatchNestedFling(velocityX.toFloat(), velocityY.toFloat(), false)
            }
        }

        // Returning false leaves the fling to the RecyclerView's own handling as well.
        return false
    }
}
