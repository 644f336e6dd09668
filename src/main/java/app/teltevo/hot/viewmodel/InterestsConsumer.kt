/*
 * Handles a successful interests response: it records every returned interest's photo-QnA flag by
 * id, ends the loading state, then publishes only the interests whose interest flag is true.
 */
package app.teltevo.hot.viewmodel

import com.peldenix.gdny.repository.legacy.model.InterestsResponse
import io.reactivex.functions.Consumer

internal class InterestsConsumer(private val viewModel: TelteVoCategoryViewModel) : Consumer<InterestsResponse> {
    override fun accept(response: InterestsResponse) {
        // A null use_photo_qna is stored as false; a repeated id keeps the last entry's value.
        response.interests.forEach { interest ->
            viewModel.interestsType[interest.id] = interest.use_photo_qna ?: false
        }
        // setValue must run on the main thread, unlike postValue.
        viewModel.interestsLoadingLiveData.value = false
        // Comparing against true drops entries whose flag is null as well as false.
        viewModel.interestsLiveData.value = response.interests.filter { true == it.interest }
    }
}
