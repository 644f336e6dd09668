/*
 * On an interest load failure, clears InterestGoalViewModel2's loading flag and sets myInterests
 * to an empty list, both by direct value assignment.
 */
package app.interest.goal

import com.peldenix.gdny.repository.common.model.Interest
import io.reactivex.functions.Consumer

internal
class InterestsLoadErrorConsumer(
        private val viewModel: InterestGoalViewModel2,
) : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        viewModel.interestsLoading.value = false

        viewModel
                .myInterests.value = emptyList<Interest>().toList()
    }
}
