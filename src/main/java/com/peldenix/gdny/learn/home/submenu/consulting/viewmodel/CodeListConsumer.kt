/*
 * Copies the consulting codes from a subject response into the view model's codeList; postValue
 * lets this run on any thread.
 */
package com.peldenix.gdny.learn.home.submenu.consulting.viewmodel

import com.peldenix.gdny.repository.meet.model.ConsultingSubjectResponse

import io.reactivex.functions.Consumer

class CodeListConsumer(private val viewModel: ConsultingViewModel) : Consumer<ConsultingSubjectResponse> {
    override fun accept(response: ConsultingSubjectResponse) {
        viewModel.codeList.postValue(response.consulting_codes)
    }
}
