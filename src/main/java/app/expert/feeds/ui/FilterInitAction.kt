/*
 * Callback reached through the owning FeedsRefreshObserver that resets the fragment view model's
 * filters.
 */
package app.expert.feeds.ui

internal class FilterInitAction(private val owner: FeedsRefreshObserver) : () -> Unit {
    override fun invoke() {
        owner.fragment.viewModel.filterInitialization()
    }
}
