/*
 * Click handler that makes the owning quest type dialog select the all-types challenge filter.
 */
package com.peldenix.gdny.search.ui

import android.view.View
import app.config.ChallengeType

class AllTypeClickListener2(private val owner: QuestTypeFilterDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        owner.selectQuestType(ChallengeType.ALLTYPE)
    }
}
