/*
 * Posts true to goalSelected when any goal id comes back; for example, [3] gives true and [] gives
 * false.
 */
package app.expert.feed2

import io.reactivex.functions.Consumer

internal class GoalIdsConsumer(private val viewModel: ExpertUserFeedViewModel) : Consumer<List<Long>> {
    override fun accept(t: List<Long>) {
        viewModel.goalSelected.postValue(t.isNotEmpty())
    }
}
