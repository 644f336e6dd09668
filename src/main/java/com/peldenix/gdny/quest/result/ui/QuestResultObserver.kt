/*
 * When the group result arrives, hides the pre-release layout, shows the post-release layout and
 * fills the success counts. requireView throws if the fragment has no view at that moment.
 */
package com.peldenix.gdny.quest.result.ui

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.quest.domain.QuestResult

internal class QuestResultObserver(private val fragment: QuestResultFragment): Observer<QuestResult> {
    override fun onChanged(result: QuestResult) {
        fragment.requireView().findViewById<ConstraintLayout>(R.id.layout_pre_release_date).visibility = View.GONE
        fragment.requireView().findViewById<ConstraintLayout>(R.id.layout_post_release_date).visibility = View.VISIBLE
        fragment.showResultCounts(result)
    }

}
