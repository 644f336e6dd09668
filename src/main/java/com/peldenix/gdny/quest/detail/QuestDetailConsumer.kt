package com.peldenix.gdny.quest.detail

import com.peldenix.gdny.repository.quest.model.QuestDetailTotalInfoResponse
import io.reactivex.functions.Consumer
import timber.log.Timber

/**
 * Spreads the total info of one quest over the view model's fields. postValue is used because
 * this may run off the main thread; a null part is posted as null.
 */
internal class QuestDetailConsumer(private val viewModel: QuestDetailViewModel) : Consumer<QuestDetailTotalInfoResponse> {
    override fun accept(response: QuestDetailTotalInfoResponse) {
        viewModel._questInfo.postValue(response.channel)
        viewModel._questSuccessRate.postValue(response.success_rate)
        viewModel._questJoinUserChannels.postValue(response.join_user_channels)
        viewModel._groupChannelMissions.postValue(response.group_channel_missions)
        viewModel._bestJoinChannels.postValue(response.best_join_channels)
        viewModel._myLookChannels.postValue(response.my_look_channels)
        Timber.d("Quest detail total info data = $response")
    }
}
