/*
 * Sets the chosen challenge type, which may be null, as the view model's quest type filter, then
 * asks the model to refresh.
 */
package com.peldenix.gdny.search.ui

import app.config.ChallengeType
import app.search.viewmodel.ChannelBookmarkViewModel
import timber.log.Timber

class QuestTypeFilterHandler(val target: ChannelBookmarkViewModel) : (ChallengeType?) -> Unit {
    override fun invoke(challengeType: ChallengeType?) {
        Timber.d("setFilterShow " + challengeType)
        target.questType = challengeType
        target.updateData()
    }
}
