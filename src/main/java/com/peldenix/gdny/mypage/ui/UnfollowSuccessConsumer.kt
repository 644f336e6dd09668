/*
 * After a successful unfollow, updates the current user value in place and reposts it. It clears
 * the bookmarked flag and lowers bookmarks_count by one, so 10 becomes 9. It then posts the same
 * User object to _bookMarkData.
 */
package com.peldenix.gdny.mypage.ui

import com.peldenix.gdny.repository.common.model.Response
import io.reactivex.functions.Consumer
import timber.log.Timber

internal class UnfollowSuccessConsumer(private val viewModel: MyPageViewModel) : Consumer<Response> {
    override fun accept(response: Response) {
        Timber.d("unfollow : $response")
        viewModel.userData?.value?.apply {
            current_user_actions?.apply {
                bookmarked = false
            }

            bookmarks_count?.let { bookmarks_count = it - 1L }
            viewModel._bookMarkData.postValue(this)
        }
    }
}
