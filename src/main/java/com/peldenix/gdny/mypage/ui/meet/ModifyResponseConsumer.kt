/*
 * Posts each Response it receives to the MeetDetailViewModel's refundLiveData; postValue may be
 * called from a background thread and delivers on the main thread.
 */
package com.peldenix.gdny.mypage.ui.meet

import com.peldenix.gdny.repository.common.model.Response
import io.reactivex.functions.Consumer

class ModifyResponseConsumer(private val viewModel: MeetDetailViewModel) : Consumer<Response> {
    override fun accept(t: Response) {
        viewModel.refundLiveData.postValue(t)
    }
}
