/*
 * Posts each meet accept response to the view model's acceptResponse LiveData, and postValue lets
 * this run on any thread.
 */
package com.peldenix.gdny.mypage.ui.meet

import com.peldenix.gdny.repository.profile.model.MeetAcceptResponse
import io.reactivex.functions.Consumer

class MeetAcceptResultConsumer(private val viewModel: MeetApplyViewModel) : Consumer<MeetAcceptResponse> {
    override fun accept(response: MeetAcceptResponse) {
        viewModel.acceptResponse.postValue(response)
    }
}
