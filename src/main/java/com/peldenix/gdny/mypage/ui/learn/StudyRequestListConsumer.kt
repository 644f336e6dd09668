/*
 * Stores the response's total_page as totalPage, or 1 when it is null, before posting the
 * response, so observers see the updated count.
 */
package com.peldenix.gdny.mypage.ui.learn

import com.peldenix.gdny.repository.tutor.model.TutorStudyClasseResponse
import io.reactivex.functions.Consumer

internal class StudyRequestListConsumer(private val viewModel: LearnRequestListViewModel) : Consumer<TutorStudyClasseResponse> {

    override fun accept(t: TutorStudyClasseResponse) {
        viewModel.totalPage = t.meta.total_page?:1

        viewModel._studyClasseResponse.postValue(t)
    }
}
