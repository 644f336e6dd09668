/*
 * On a successful save response, stores the first selected interest's id and name in the local
 * repository under interest_id and interest_name. It then saves the goals locally through the view
 * model and calls onComplete.
 */
package app.interest.goal

import com.peldenix.gdny.repository.common.model.Response
import com.peldenix.gdny.search.database.InterestGoalTable
import io.reactivex.functions.Consumer

internal
class SaveInterestSelectionConsumer(
        private val viewModel: InterestGoalViewModel2,
        private val interests: List<Pair<Long, String>>,
        private val goals: List<InterestGoalTable>,
        private val onComplete: () -> Unit
) : Consumer<Response> {
    override fun accept(t: Response) {
        // Only the first pair is used; later pairs are ignored. With an empty list the stored
        // interest stays unchanged, but the goals are still saved and onComplete still runs.
        interests.firstOrNull()?.let {
            viewModel.localRepository.save("interest_id", it.first)
            viewModel.localRepository.save("interest_name", it.second)
        }

        viewModel.saveLocalGoals(goals)
        onComplete()
    }
}
