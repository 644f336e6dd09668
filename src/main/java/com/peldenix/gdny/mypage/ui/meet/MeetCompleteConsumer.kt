/*
 * Passes the response from finishing a meet to MeetApplyViewModel.completeResponse.
 */
package com.peldenix.gdny.mypage.ui.meet

import com.peldenix.gdny.repository.profile.model.MeetCompleteResponse
import io.reactivex.functions.Consumer

/**
 * Publishes the result of finishing a meet.
 */
class MeetCompleteConsumer(private val viewModel: MeetApplyViewModel) : Consumer<MeetCompleteResponse> {
    override fun accept(response: MeetCompleteResponse) {
        // postValue can be called off the main thread; observers receive the value on the main
        // thread.
        viewModel.completeResponse.postValue(response)
    }
}
