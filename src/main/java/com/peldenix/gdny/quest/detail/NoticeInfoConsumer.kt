package com.peldenix.gdny.quest.detail

import com.peldenix.gdny.repository.quest.model.ChallengeNoticeManageResponse
import io.reactivex.functions.Consumer
import timber.log.Timber

/**
 * Posts the notice list of the quest; postValue because this may run off the main thread.
 */
internal class NoticeInfoConsumer(private val viewModel: QuestDetailViewModel) : Consumer<ChallengeNoticeManageResponse> {
    override fun accept(response: ChallengeNoticeManageResponse) {
        viewModel._questNotice.postValue(response.challenge_notice_manages)
        Timber.d("Quest notice info data = $response")
    }
}
