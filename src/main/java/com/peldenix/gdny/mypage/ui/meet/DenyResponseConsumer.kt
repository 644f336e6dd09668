/*
 * Success handler of rejectMeet in MeetApplyViewModel; posts each Response to denyResponse, which
 * postValue allows from any thread.
 */
package com.peldenix.gdny.mypage.ui.meet

import com.peldenix.gdny.repository.common.model.Response
import io.reactivex.functions.Consumer

class DenyResponseConsumer(private val viewModel: MeetApplyViewModel) : Consumer<Response> {
    override fun accept(t: Response) {
        viewModel.denyResponse.postValue(t)
    }
}
