/*
 * Shows the empty-review layout and removes the review list layout with GONE, so that afterward
 * only the empty layout takes space.
 */
package com.peldenix.gdny.quest.detail.ui.info

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.peldenix.talvaren.R

internal class ShowEmptyReviewAction(private val fragment: QuestTabInfoFragment) : () -> Unit {
    override fun invoke() {
        fragment.requireView().findViewById<ConstraintLayout>(R.id.layout_empty_review).visibility = View.VISIBLE
        fragment.requireView().findViewById<ConstraintLayout>(R.id.layout_review_activity).visibility = View.GONE
    }
}
