package com.peldenix.gdny.mypage.ui.meet

import com.peldenix.gdny.repository.profile.model.MeetResponse
import io.reactivex.functions.Consumer

/**
 * Publishes the fetched meet; a response without one publishes null.
 */
class MeetListConsumer(private val viewModel: MeetDetailViewModel) : Consumer<MeetResponse> {
    override fun accept(response: MeetResponse) {
        viewModel.meetLiveData.postValue(response.meet)
    }
}
