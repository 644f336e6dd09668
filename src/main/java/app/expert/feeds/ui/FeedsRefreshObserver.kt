/*
 * When a refresh event arrives and runIfMember allows it, reloads the expert user feed through the
 * view model.
 */
package app.expert.feeds.ui

import io.reactivex.functions.Consumer

internal class FeedsRefreshObserver(internal val fragment: ExpertHomeFragment) : Consumer<Unit> {

    override fun accept(unit: Unit) = fragment.runIfMember { fragment.viewModel.expertUserFeedsRefresh() }

}
