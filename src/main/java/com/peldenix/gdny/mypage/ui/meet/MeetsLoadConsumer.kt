/*
 * Success callback for a meet list request that posts the response's meets into the view model's
 * meets LiveData.
 */
package com.peldenix.gdny.mypage.ui.meet

import com.peldenix.gdny.repository.profile.model.MeetListResponse
import io.reactivex.functions.Consumer

class MeetsLoadConsumer(private val viewModel: MeetViewModel) : Consumer<MeetListResponse> {

    override fun accept(response: MeetListResponse) {
        viewModel.meets.postValue(response.meets)
    }
}
