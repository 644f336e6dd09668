package app.expert.feeds.ui

import io.reactivex.functions.Consumer

internal class FeedsRefreshObserver(private val fragment: ExpertHomeFragment) : Consumer<Unit> {

    /**
     * Refreshes only while runIfMember allows it.
     */
    override fun accept(unit: Unit) = fragment.runIfMember { fragment.refreshFeeds() }

}
