/*
 * Pushes the consulting codes from a subject response into the view model's subjects LiveData;
 * postValue lets this run from a background thread.
 */
package app.expert.consulting.factory

import com.peldenix.gdny.repository.meet.model.ConsultingSubjectResponse

import io.reactivex.functions.Consumer

class ConsultingSubjectSuccessConsumer(private val viewModel: ConsultingViewModel) :
    Consumer<ConsultingSubjectResponse> {
    override fun accept(response: ConsultingSubjectResponse) {
        viewModel.subjects.postValue(response.consulting_codes)
    }
}
