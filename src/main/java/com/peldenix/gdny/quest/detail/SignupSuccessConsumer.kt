/*
 * Reacts to a Response by posting a fixed message to _resultMessageResponse.
 */
package com.peldenix.gdny.quest.detail

import com.peldenix.gdny.repository.common.model.Response
import io.reactivex.functions.Consumer

internal class SignupSuccessConsumer(private val viewModel: QuestDetailViewModel): Consumer<Response> {
    override fun accept(t: Response) {
        // Only meta.status equal to "ok" posts; any other status leaves the LiveData unchanged.
        if (t.meta.status == "ok") {
            viewModel._resultMessageResponse.postValue("우리끼리 퀘스트에 가입되었습니다.")
        }
    }
}
