package com.peldenix.gdny.mypage.ui.meet

import com.peldenix.gdny.repository.common.model.Response
import io.reactivex.functions.Consumer

/**
 * A deleted bookmark turns the bookmark state off.
 */
class ResetAgreeConsumer(private val viewModel: MeetDetailViewModel) : Consumer<Response> {
    override fun accept(response: Response) {
        viewModel.bookmarked = false
        viewModel.bookmarkLiveData.postValue(false)
    }
}
