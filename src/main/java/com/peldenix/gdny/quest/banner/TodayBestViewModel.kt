/*
 * Fetches channels for the today-best feed type in the stored category and exposes them through
 * channels, which TodayBestChannelsConsumer fills from the first feed; errors are only logged.
 */
package com.peldenix.gdny.quest.banner

import app.base.BaseViewModel
import androidx.lifecycle.MutableLiveData
import com.peldenix.gdny.quest.home.QuestHomeType
import com.peldenix.gdny.repository.common.model.Channel
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.repository.quest.QuestRepository
import com.peldenix.gdny.repository.quest.model.QuestChannelsFeedResponse
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

class TodayBestViewModel @Inject constructor(
    private val localRepository: LocalRepository,
    private val questRepository: QuestRepository
) : BaseViewModel() {

    val channels = MutableLiveData<List<Channel>>()

    fun fetchQuestRankingTop5() {
        // Reuses the home screen's channel request with the TODAY_BEST_QUEST feed type, a type
        // that the home view model's dispatcher skips.
        val disposable = questRepository.getQuestChannel(getCategoryId(), QuestHomeType.TODAY_BEST_QUEST.feedType)
            .compose(createObservableTransformer<QuestChannelsFeedResponse>())
            .subscribe(
                TodayBestChannelsConsumer(this),
                TodayBestErrorLogger
            )

        compositeDisposable += disposable
    }

    private fun getCategoryId(): Long {
        // Same stored key as QuestHomeViewModel.getCategoryId.
        return localRepository.getLong("interest_id")
    }
}
