/*
 * Takes a paged class-apply response, sets totalPage from its meta (falling back to 1 when null)
 * and posts it to classeResponse.
 */
package com.peldenix.gdny.storagebox.ui.proposal

import com.peldenix.gdny.repository.tutor.model.TutorStudyClasseResponse
import io.reactivex.functions.Consumer

class ClasseApplyPagedConsumer(private val viewModel: StudyProposalViewModel): Consumer<TutorStudyClasseResponse> {
    override fun accept(response: TutorStudyClasseResponse) {
        viewModel.totalPage = response.meta.total_page ?: 1L
        viewModel.classeResponse.postValue(response)
    }
}
