/*
 * Handles location-based class results with at most one widening retry: a first result of fewer
 * than four classes queries again with only the first two address parts, and whatever the retry
 * returns is posted.
 */
package app.tutor.home.viewmodel

import com.peldenix.gdny.repository.tutor.model.ClassListResponse
import io.reactivex.functions.Consumer
import timber.log.Timber

internal class HomeLocationConsumer(private val viewModel: TutorHomeViewModel, private val addressParts: ArrayList<String>): Consumer<ClassListResponse> {
    override fun accept(response: ClassListResponse) {
        // 결과가 4개 미만이면 주소 앞 두 단계로 한 번 더 조회한다.
        if (response.classe.size < 4 && !viewModel.locationReload) {
            // Set before the new request so the retry's response takes the else branch and cannot
            // start another retry.
            viewModel.locationReload = true
            // Needs at least two address parts; for example, a three-part address retries with
            // only its first two.
            viewModel.getHomeLocationBase(arrayListOf(addressParts[0], addressParts[1]))
        } else {
            // Reset so the next fresh location query may widen again.
            viewModel.locationReload = false
            viewModel.homeLocationBase.postValue(response.classe)
        }

        Timber.d("${response.javaClass.name} Success.")
        Timber.d("${response.javaClass.name} $response")
    }
}
