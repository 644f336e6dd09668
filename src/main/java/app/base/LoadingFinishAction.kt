/*
 * Rx action that posts false to the owning view model's loading state.
 */
package app.base

import io.reactivex.functions.Action

internal class LoadingFinishAction(private val owner: FeedRequestTransformer<*>) : Action {
    override fun run() {
        owner.viewModel.mutableLoadingState.postValue(false)
    }
}
