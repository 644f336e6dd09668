/*
 * Routes a home pick response to one of three LiveData by the pick type of its first entry: A
 * type, B type or review type. An empty pick list or an unmatched type posts nothing, and the
 * response is logged at debug level in every case.
 */
package app.tutor.home.viewmodel

import com.peldenix.gdny.repository.tutor.TutorRepository.TutorPickType
import com.peldenix.gdny.repository.tutor.model.TutorHomePickResponse
import io.reactivex.functions.Consumer
import timber.log.Timber

internal class HomePickConsumer(private val viewModel: TutorHomeViewModel): Consumer<TutorHomePickResponse> {
    override fun accept(response: TutorHomePickResponse) {
        // Only the first pick is read; any later entries are ignored.
        response.picks.firstOrNull()?.let {
            if (it.pick_type == TutorPickType.A_TYPE.apiValue)
                viewModel.homePickAType.postValue(it)
            else if (it.pick_type == TutorPickType.B_TYPE.apiValue)
                viewModel.homePickBType.postValue(it)
            else if (it.pick_type == TutorPickType.REVIEW_TYPE.apiValue)
                viewModel.homePickReviewType.postValue(it)
        }


        Timber.d("${response.javaClass.name} Success.")
        Timber.d("${response.javaClass.name} $response")
    }
}
