/*
 * Posts the subjects from a subject list response to the view model's subject LiveData, then logs
 * the response type and contents at debug level.
 */
package app.tutor.home.viewmodel

import com.peldenix.gdny.repository.tutor.model.SubjectListResponse
import io.reactivex.functions.Consumer
import timber.log.Timber

internal class SubjectListConsumer(private val viewModel: TutorHomeViewModel): Consumer<SubjectListResponse> {
    override fun accept(response: SubjectListResponse) {
        viewModel.subjectList.postValue(response.subjects)
        Timber.d("${response.javaClass.name} Success.")
        Timber.d("${response.javaClass.name} $response")
    }
}
