/*
 * Forwards any click on its view to the dialog as a SECRET quest type selection.
 */
package com.peldenix.gdny.search.ui

import android.view.View
import app.config.ChallengeType

class SecretClickListenerTwo(private val callback: QuestTypeFilterDialog) :  View.OnClickListener {
    override fun onClick(view: View) {
        callback.selectQuestType(ChallengeType.SECRET)
    }
}
