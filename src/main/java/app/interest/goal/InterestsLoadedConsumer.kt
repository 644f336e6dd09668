/*
 * On a loaded response, clears the loading flag and posts every interest. It posts to myInterests
 * only the interests whose interest field is true, so a false or null field leaves an entry out.
 */
package app.interest.goal

import com.peldenix.gdny.repository.legacy.model.InterestsResponse
import io.reactivex.functions.Consumer

internal
class InterestsLoadedConsumer(
        private val viewModel: InterestGoalViewModel2,
) : Consumer<InterestsResponse> {
    override fun accept(response: InterestsResponse) {
        viewModel.interestsLoading.value = false
        viewModel.interests.postValue(response.interests)

        viewModel
                .myInterests.postValue(response.interests.filter { it.interest == true })
    }
}
