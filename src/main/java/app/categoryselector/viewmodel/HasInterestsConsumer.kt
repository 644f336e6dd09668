/*
 * Posts whether any goal ids came back as a flag on the view model's goals LiveData, and may run
 * on any thread.
 */
package app.categoryselector.viewmodel

import io.reactivex.functions.Consumer

internal class HasInterestsConsumer(private val viewModel: InterestViewModel) : Consumer<List<Long>> {
    override fun accept(goalIds: List<Long>) {
        viewModel.goals.postValue(goalIds.isNotEmpty())
    }

}
