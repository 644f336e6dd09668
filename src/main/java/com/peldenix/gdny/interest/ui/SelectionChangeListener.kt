/*
 * Enables the activity's done button only while the adapter reports a non-empty selection, and
 * scrolls the activity back to the top on every change.
 */
package com.peldenix.gdny.interest.ui

import android.widget.Button
import app.goal.interest.ui.GoalInterestAdapter
import com.peldenix.talvaren.R

class SelectionChangeListener(private val host: InterestAdapterProvider) : GoalInterestAdapter.SelectionListener {
    override fun onClick(item: List<Pair<Long, String>>) {
        host.activity.findViewById<Button>(R.id.button_done).isEnabled = item.isNotEmpty()
        host.activity.scrollToTop()
    }
}
