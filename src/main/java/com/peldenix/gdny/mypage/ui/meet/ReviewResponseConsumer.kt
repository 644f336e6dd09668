/*
 * Success handler for MeetApplyViewModel.review; each Response is posted to reviewResponse, which
 * observers read through getReviewResponse.
 */
package com.peldenix.gdny.mypage.ui.meet

import com.peldenix.gdny.repository.common.model.Response
import io.reactivex.functions.Consumer

class ReviewResponseConsumer(private val viewModel: MeetApplyViewModel) : Consumer<Response> {
    override fun accept(t: Response) {
        viewModel.reviewResponse.postValue(t)
    }
}
