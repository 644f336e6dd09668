/*
 * Success callback for an apply request that posts the response's order into the view model's
 * order LiveData, so observers receive it on the main thread.
 */
package com.peldenix.gdny.mypage.ui.meet

import com.peldenix.gdny.repository.profile.model.MeetApplyResponse
import io.reactivex.functions.Consumer

class MeetApplyAcceptConsumer(private val viewModel: MeetApplyViewModel2) : Consumer<MeetApplyResponse> {

    override fun accept(response: MeetApplyResponse) {
        viewModel.orderLiveData.postValue(response.order)
    }
}
