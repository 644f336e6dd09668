/*
 * Success callback for a meet list request that posts the response's meets into the view model's
 * settings LiveData.
 */
package com.peldenix.gdny.mypage.ui.meet

import com.peldenix.gdny.repository.profile.model.MeetListResponse
import io.reactivex.functions.Consumer

class MeetsLoadConsumerB(private val viewModel: MeetViewModel) : Consumer<MeetListResponse> {

    override fun accept(response: MeetListResponse) {
        viewModel.settings.postValue(response.meets)
    }
}
