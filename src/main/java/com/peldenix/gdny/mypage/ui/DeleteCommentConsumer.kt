/*
 * After a delete-comment response, logs it and reloads the comment list whatever the meta status,
 * so the list reflects the server's current comments.
 */
package com.peldenix.gdny.mypage.ui

import com.peldenix.gdny.repository.common.model.Response
import io.reactivex.functions.Consumer
import timber.log.Timber

internal class DeleteCommentConsumer(private val viewModel: MyPageViewModel) : Consumer<Response> {
    override fun accept(response: Response) {
        Timber.d("deleteComment $response")
        viewModel.requestGetCommentList()
    }
}
