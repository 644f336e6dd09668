/*
 * After a channel unbookmark response, reloads the view model's comment list only when meta status
 * is "ok", and logs every response at error level.
 */
package com.peldenix.gdny.mypage.ui

import com.peldenix.gdny.repository.common.model.Response
import io.reactivex.functions.Consumer
import timber.log.Timber

internal class ChannelUnbookmarkConsumer(private val viewModel: MyPageViewModel) : Consumer<Response> {
    override fun accept(response: Response) {
        if (response.meta.status == "ok") viewModel.requestGetCommentList()
        Timber.e("deleteChannelBookmark : $response")
    }
}
