/*
 * Completion step for saving one goal list: shows the done toast, then finishes the fragment with
 * its result.
 */
package com.peldenix.gdny.interest.ui

import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.showToast

class SaveGoalCallback(private val outer: SaveGoalConsumer) : (()->Unit) {

    override fun invoke() {
        outer.fragment.showToast(R.string.text_setting_goal_done)
        outer.fragment.finishWithResult()
    }

}
