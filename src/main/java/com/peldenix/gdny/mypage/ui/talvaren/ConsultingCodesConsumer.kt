/*
 * Passes the consulting codes from a subject response to the view model's subjectData; postValue
 * lets this run off the main thread.
 */
package com.peldenix.gdny.mypage.ui.talvaren

import com.peldenix.gdny.repository.meet.model.ConsultingSubjectResponse
import io.reactivex.functions.Consumer

class ConsultingCodesConsumer(private val viewModel: ConsultingViewModel): Consumer<ConsultingSubjectResponse> {

    override fun accept(response: ConsultingSubjectResponse) {
        viewModel.subjectData.postValue(response.consulting_codes)
    }
}
