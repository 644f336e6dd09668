/*
 * Posts the classes from a class list response to the video class card LiveData, then logs the
 * response type and full contents at debug level.
 */
package app.tutor.home.viewmodel

import com.peldenix.gdny.repository.tutor.model.ClassListResponse
import io.reactivex.functions.Consumer
import timber.log.Timber

internal class ClassListConsumer(private val viewModel: TutorHomeViewModel): Consumer<ClassListResponse> {
    override fun accept(response: ClassListResponse) {
        viewModel.videoClassCardList.postValue(response.classe)
        Timber.d("${response.javaClass.name} Success.")
        Timber.d("${response.javaClass.name} $response")
    }
}
