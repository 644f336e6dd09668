/*
 * Posts each Response it receives to the MeetDetailViewModel's disappearMeetLiveData; if several
 * arrive before the main thread runs, observers see only the last.
 */
package com.peldenix.gdny.mypage.ui.meet

import com.peldenix.gdny.repository.common.model.Response
import io.reactivex.functions.Consumer

class SaveResponseConsumer(private val viewModel: MeetDetailViewModel) : Consumer<Response> {
    override fun accept(t: Response) {
        viewModel.disappearMeetLiveData.postValue(t)
    }
}
