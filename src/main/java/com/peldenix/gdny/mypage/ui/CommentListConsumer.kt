/*
 * Stores the response's total count on the view model before posting its comments, so the count is
 * set by the time observers run. A null total_count throws at the !! and nothing is posted.
 */
package com.peldenix.gdny.mypage.ui

import com.peldenix.gdny.repository.legacy.model.CommentListResponse
import io.reactivex.functions.Consumer

internal class CommentListConsumer(private val viewModel: MyPageViewModel) : Consumer<CommentListResponse> {
    override fun accept(response: CommentListResponse) {
        viewModel.commentCount = response.meta.total_count!!.toInt()
        viewModel._comments.postValue(response.comments)
    }
}
