/*
 * When the user's own result arrives, switches to the post-release layout and fills in the success
 * rate, fees and payouts. showUserResult also sets the reward button's label.
 */
package com.peldenix.gdny.quest.result.ui

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.quest.domain.QuestUserResult

internal class QuestUserResultObserver(private val fragment: QuestResultFragment): Observer<QuestUserResult> {
    override fun onChanged(result: QuestUserResult) {
        fragment.requireView().findViewById<ConstraintLayout>(R.id.layout_pre_release_date).visibility = View.GONE
        fragment.requireView().findViewById<ConstraintLayout>(R.id.layout_post_release_date).visibility = View.VISIBLE
        fragment.showUserResult(result)
    }
}
