/*
 * Reacts to any posted review response by opening QuestCompleteActivity for the fragment's
 * questId, sliding it in from the right and finishing the current activity; nothing happens while
 * detached.
 */
package com.peldenix.gdny.quest.result.ui

import androidx.lifecycle.Observer
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.common.model.Response

internal class ReviewCompleteObserver(private val fragment: QuestReviewFragment) : Observer<Response> {
    override fun onChanged(response: Response?) {
        fragment.activity?.apply {
            startActivity(QuestCompleteActivity.newInstance(this, fragment.questId))
            overridePendingTransition(R.anim.enter_from_right, R.anim.hold)
            finish()
        }
    }
}
