/*
 * On a follow response, marks the view model's current user data as bookmarked, raises its
 * bookmark count and reposts the same object as bookmark data; the response status is not checked.
 */
package com.peldenix.gdny.mypage.ui

import com.peldenix.gdny.repository.common.model.Response
import io.reactivex.functions.Consumer
import timber.log.Timber

internal class FollowSuccessConsumer(private val viewModel: MyPageViewModel) : Consumer<Response> {
    override fun accept(response: Response) {
        Timber.d("follow : $response")
        // If userData or its current value is null, nothing is changed or posted.
        viewModel.userData?.let { liveData ->
            liveData.value?.also { data ->
                data.current_user_actions?.bookmarked = true
                // A null count stays null; a count of 4 becomes 5.
                data.bookmarks_count?.let { data.bookmarks_count = it.plus(1L) }
                viewModel._bookMarkData.postValue(data)
            }
        }
    }
}
