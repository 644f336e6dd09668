/*
 * Rx success consumer for the user result accept request that publishes challenge_user_result to
 * the view model's _questUserResult.
 */
package com.peldenix.gdny.quest.result.ui

import com.peldenix.gdny.repository.quest.model.ChallengeUserResultResponse
import com.peldenix.gdny.util.extensions.ifNull
import io.reactivex.functions.Consumer
import timber.log.Timber

class UserResultAcceptSuccessHandler(val viewModel : QuestResultViewModel): Consumer<ChallengeUserResultResponse> {
    override fun accept(result: ChallengeUserResultResponse) {
        Timber.d("getUserQuestResultAcceptInfo $result")
        result.challenge_user_result?.let {
            viewModel._questUserResult.postValue(it)

        } ifNull {
            AcceptResultLoadingReset(this@UserResultAcceptSuccessHandler).invoke()
        }

    }

}
