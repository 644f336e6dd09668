/*
 * Hides the timeline list, reaching the fragment through the owning CheckTimelineAdapterAction;
 * requireView throws if no view exists.
 */
package com.peldenix.gdny.subhome.lecture.detail.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.peldenix.talvaren.R

internal class HideTimelineAction(private val parent: CheckTimelineAdapterAction) : () -> Unit {

    override fun invoke() {
        parent.fragment.requireView().findViewById<RecyclerView>(R.id.recycler_view_timeline).visibility = View.GONE
    }
}
