/*
 * Rx success consumer for the quest result request that publishes challenge_result to the view
 * model's _questResult.
 */
package com.peldenix.gdny.quest.result.ui

import com.peldenix.gdny.repository.quest.model.ChallengeResultResponse
import com.peldenix.gdny.util.extensions.ifNull
import io.reactivex.functions.Consumer
import timber.log.Timber

class QuestResultSuccessHandler(val viewModel : QuestResultViewModel): Consumer<ChallengeResultResponse> {
    override fun accept(result: ChallengeResultResponse) {
        Timber.d("getQuestResultInfo $result")
        result.challenge_result?.let {
            viewModel._questResult.postValue(it)

        } ifNull {
            ResultQuestLoadingReset(this@QuestResultSuccessHandler).invoke()
        }

    }

}
