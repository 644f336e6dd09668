/*
 * Removes the personal rank group from layout with GONE; QuestRankFragment runs it when there is
 * no ranking to show.
 */
package com.peldenix.gdny.quest.detail.ui.info

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.peldenix.talvaren.R

class HideRankGroupAction constructor(
    val fragment: QuestRankFragment
): () -> Unit {
    override fun invoke() {
        fragment.requireView().findViewById<ConstraintLayout>(R.id.layout_my_rank_group).visibility = View.GONE
    }
}
