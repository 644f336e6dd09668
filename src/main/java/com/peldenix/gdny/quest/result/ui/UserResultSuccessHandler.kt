/*
 * Rx success consumer for the user result request that publishes challenge_user_result to
 * _questUserResult, the same field the accept handler fills.
 */
package com.peldenix.gdny.quest.result.ui

import com.peldenix.gdny.repository.quest.model.ChallengeUserResultResponse
import com.peldenix.gdny.util.extensions.ifNull
import io.reactivex.functions.Consumer
import timber.log.Timber

class UserResultSuccessHandler(val viewModel : QuestResultViewModel): Consumer<ChallengeUserResultResponse> {
    override fun accept(result: ChallengeUserResultResponse) {
        Timber.d("getUserQuestResultInfo $result")
        result.challenge_user_result?.let {
            viewModel._questUserResult.postValue(it)
        } ifNull {
            UserResultLoadingReset(this@UserResultSuccessHandler).invoke()
        }

    }

}
