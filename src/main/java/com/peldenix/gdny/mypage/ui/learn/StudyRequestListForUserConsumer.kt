/*
 * Works like StudyRequestListConsumer for a user's own requests: totalPage takes total_page or 1,
 * then the response is posted to studyClasseResponse.
 */
package com.peldenix.gdny.mypage.ui.learn

import com.peldenix.gdny.repository.tutor.model.TutorStudyClasseResponse
import io.reactivex.functions.Consumer

internal class StudyRequestListForUserConsumer(private val viewModel: LearnRequestListViewModel) : Consumer<TutorStudyClasseResponse> {

    override fun accept(t: TutorStudyClasseResponse) {
        viewModel.totalPage = t.meta.total_page?:1

        viewModel._studyClasseResponse.postValue(t)
    }
}
