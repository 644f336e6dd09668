/*
 * Toggles an interest item on tap, keeping the view and the item in step, then sends the adapter's
 * current selected texts to its listener.
 */
package app.goal.interest.ui

import android.view.View

class ToggleClickListener(private val outer: GoalInterestAdapter.GoalHolder,
                          private val item: GoalInterestAdapter.InterestItem) : View.OnClickListener {
    override fun onClick(v: View) {
        val action = !item.isSelected
        v.isSelected = action
        item.isSelected = action

        outer.adapter.listener.onClick(outer.adapter.selectedIdTexts())
    }
}
