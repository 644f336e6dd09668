package com.peldenix.gdny.mypage.ui.meet

import com.peldenix.gdny.repository.common.model.Response
import io.reactivex.functions.Consumer

/**
 * A saved bookmark turns the bookmark state on.
 */
class SetAgreeConsumer(private val viewModel: MeetDetailViewModel) : Consumer<Response> {
    override fun accept(response: Response) {
        viewModel.bookmarked = true
        viewModel.bookmarkLiveData.postValue(true)
    }
}
