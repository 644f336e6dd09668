/*
 * Posts the meets of each list response to MeetBookmarkViewModel.meets, and postValue allows calls
 * from any thread.
 */
package com.peldenix.gdny.mypage.ui.meet

import com.peldenix.gdny.repository.profile.model.MeetListResponse
import io.reactivex.functions.Consumer

class MeetListResultConsumer(val viewModel: MeetBookmarkViewModel) : Consumer<MeetListResponse> {
    override fun accept(result: MeetListResponse) {
        viewModel.meets.postValue(result.meets)
    }
}
