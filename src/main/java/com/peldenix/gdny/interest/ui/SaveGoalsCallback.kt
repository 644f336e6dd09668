/*
 * Completion step for the multi-goal save: same toast, then finishWithResult, in that order.
 */
package com.peldenix.gdny.interest.ui

import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.showToast

class SaveGoalsCallback(private val outer: SaveGoalConsumer) : (()->Unit) {

    override fun invoke() {
        outer.fragment.showToast(R.string.text_setting_goal_done)
        outer.fragment.finishWithResult()
    }
}
