/*
 * Handles a loaded quest by posting its channel to the LiveData handed over by QuestInfoSupplier,
 * then deriving the fees the view model prices against.
 */
package com.peldenix.gdny.quest.detail.viewmodel

import androidx.lifecycle.MutableLiveData
import com.peldenix.gdny.repository.common.model.Channel
import com.peldenix.gdny.repository.quest.model.ChallengeResponse
import io.reactivex.functions.Consumer

internal class QuestInfoConsumer(
        private val viewModel: QuestViewModel,
        private val liveData: MutableLiveData<Channel>
) : Consumer<ChallengeResponse> {
    override fun accept(response: ChallengeResponse) {
        timber.log.Timber.d("getQuestInfo $response")
        liveData.postValue(response.channel)
        // A missing coaching product or price counts as 0.
        viewModel.coachingFee = response.channel.coaching_fees_product?.price ?: 0
        viewModel.minEntryFee = response.channel.price ?: 0
        viewModel.entryFee.postValue(viewModel.minEntryFee)
        // E.g. coaching 3000 and price 5000 post entry 5000 and total 8000.
        viewModel.totalFee.postValue(viewModel.coachingFee + viewModel.minEntryFee)
    }
}
