/*
 * Posts each Response it receives to the MeetDetailViewModel's appearMeetLiveData; postValue lets
 * this run off the main thread.
 */
package com.peldenix.gdny.mypage.ui.meet

import com.peldenix.gdny.repository.common.model.Response
import io.reactivex.functions.Consumer

class CancelResponseConsumer(private val viewModel: MeetDetailViewModel) : Consumer<Response> {
    override fun accept(t: Response) {
        viewModel.appearMeetLiveData.postValue(t)
    }
}
