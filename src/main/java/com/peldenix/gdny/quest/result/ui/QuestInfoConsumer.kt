/*
 * Receives quest-info responses from QuestReviewViewModel.getQuestInfo, logs them, and publishes
 * the channel into the view model's quest LiveData.
 */
package com.peldenix.gdny.quest.result.ui

import com.peldenix.gdny.repository.quest.model.ChallengeResponse
import io.reactivex.functions.Consumer
import timber.log.Timber

internal class QuestInfoConsumer(private val viewModel: QuestReviewViewModel) : Consumer<ChallengeResponse> {
    override fun accept(t: ChallengeResponse?) {
        Timber.d("getQuestInfo = $t")
        // A null response or any status other than "ok" is only logged, so nothing renders.
        if(t?.meta?.status == "ok") {
            viewModel._quest.postValue(t.channel)
        }
    }
}
