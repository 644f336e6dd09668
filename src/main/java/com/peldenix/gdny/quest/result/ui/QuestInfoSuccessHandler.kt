/*
 * Rx success consumer for the quest info request that logs the ChallengeResponse and publishes its
 * channel to the view model's _quest.
 */
package com.peldenix.gdny.quest.result.ui

import com.peldenix.gdny.repository.quest.model.ChallengeResponse
import io.reactivex.functions.Consumer
import timber.log.Timber

class QuestInfoSuccessHandler(private val viewModel : QuestResultViewModel): Consumer<ChallengeResponse> {

    override fun accept(result: ChallengeResponse) {
        Timber.d("getQuestInfo $result")
        // Only channel is forwarded, and the rest of the response is dropped.
        viewModel._quest.postValue(result.channel)

    }
}
