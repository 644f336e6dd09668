/*
 * Copies the counts from a profile-counts response into three MyPageViewModel LiveData fields. It
 * uses postValue, which is safe from any thread, and a null response posts nothing.
 */
package com.peldenix.gdny.mypage.ui

import com.peldenix.gdny.repository.profile.model.ProfileCountsResponse
import io.reactivex.functions.Consumer
import timber.log.Timber

internal class ProfileCountsConsumer(private val viewModel: MyPageViewModel) : Consumer<ProfileCountsResponse> {

    override fun accept(t: ProfileCountsResponse?) {
        t?.run {
            Timber.d("fetchMyProfilePostCounts $this")
            // A count that is absent from the response is posted as 0.
            viewModel.oneToOneQuestionCount.postValue(mentioned_questions_count ?: 0)
            viewModel.consultingCount.postValue(meet_count ?: 0)
            viewModel.requestedLessonCount.postValue(study_request_count ?: 0)
        }
    }
}
