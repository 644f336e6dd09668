/*
 * Builds the quest LiveData on first access through the view model's lazy. It starts the quest
 * request and returns an empty LiveData that QuestInfoConsumer fills when the response arrives.
 */
package com.peldenix.gdny.quest.detail.viewmodel

import androidx.lifecycle.MutableLiveData
import com.peldenix.gdny.repository.common.model.Channel
import io.reactivex.rxkotlin.plusAssign

internal class QuestInfoSupplier(val viewModel: QuestViewModel
) : () -> MutableLiveData<Channel> {
    override fun invoke(): MutableLiveData<Channel> {
        val liveData = MutableLiveData<Channel>()
        // The quest id is read here, once, so setQuestId has to run before the first getQuest.
        val disposable =
                viewModel.repository.getQuestInfo(viewModel.getQuestId())
                        .compose(viewModel.createObservableTransformer())
                        .subscribe(
                                QuestInfoConsumer(viewModel, liveData),
                                QuestInfoErrorConsumer
                        )
        // Tracked alongside the view model's other subscriptions.
        viewModel.compositeDisposable += disposable
        return liveData
    }
}
