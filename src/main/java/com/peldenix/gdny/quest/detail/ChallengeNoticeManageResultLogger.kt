/*
 * Logs the runtime class name of a successful challenge notice manage response and does nothing
 * else with it.
 */
package com.peldenix.gdny.quest.detail

import com.peldenix.gdny.repository.quest.model.ChallengeNoticeManageResponse
import io.reactivex.functions.Consumer
import timber.log.Timber

internal object ChallengeNoticeManageResultLogger : Consumer<ChallengeNoticeManageResponse> {
    override fun accept(response: ChallengeNoticeManageResponse) {
        Timber.d("${response.javaClass.name} Success.")
    }
}
