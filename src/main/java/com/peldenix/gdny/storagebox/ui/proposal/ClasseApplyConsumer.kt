/*
 * Takes a class-apply list response, stores its page count on the view model (1 when total_page is
 * null) and posts it to classeResponse.
 */
package com.peldenix.gdny.storagebox.ui.proposal

import com.peldenix.gdny.repository.tutor.model.TutorStudyClasseResponse
import io.reactivex.functions.Consumer

class ClasseApplyConsumer(private val viewModel: StudyProposalViewModel): Consumer<TutorStudyClasseResponse>{
    override fun accept(response: TutorStudyClasseResponse) {
        viewModel.totalPage = response.meta.total_page ?: 1L
        viewModel.classeResponse.postValue(response)
    }
}
