/*
 * Rx consumer that copies the consulting codes of each subject response into the view model's
 * subjects LiveData.
 */
package com.peldenix.gdny.mypage.ui.meet

import com.peldenix.gdny.repository.meet.model.ConsultingSubjectResponse
import io.reactivex.functions.Consumer

internal class ConsultingCodesConsumer(private val viewModel: MeetEditViewModel) : Consumer<ConsultingSubjectResponse> {
    override fun accept(response: ConsultingSubjectResponse) {
        // postValue lets this run off the main thread and delivers the value on it.
        viewModel.subjects.postValue(response?.consulting_codes)
    }

}
