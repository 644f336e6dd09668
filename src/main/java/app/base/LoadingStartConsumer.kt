/*
 * On subscription, posts true to the owning transformer's view model loading state and ignores the
 * given disposable.
 */
package app.base

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

internal class LoadingStartConsumer(private val owner: FeedRequestTransformer<*>) : Consumer<Disposable> {
    override fun accept(t: Disposable?) {
        owner.viewModel.mutableLoadingState.postValue(true)
    }
}
