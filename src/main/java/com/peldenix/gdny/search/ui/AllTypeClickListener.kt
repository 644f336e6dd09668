/*
 * Click handler that makes the owning dialog select ChallengeType.ALLTYPE, whatever view was
 * clicked.
 */
package com.peldenix.gdny.search.ui

import android.view.View
import app.config.ChallengeType

internal class AllTypeClickListener(owner: QuestTypeFilterDialog) : View.OnClickListener {
    private val owner: QuestTypeFilterDialog = owner

    override fun onClick(view: View?) {
        owner.selectQuestType(ChallengeType.ALLTYPE)
    }

}
