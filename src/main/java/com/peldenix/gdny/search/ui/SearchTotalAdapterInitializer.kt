/*
 * Builds SearchDataFragment's SmallFeedAdapter, sending item taps to openSecretFileDetail and
 * bookmark taps to the fragment's view model.
 */
package com.peldenix.gdny.search.ui

import app.feed.adapter.SmallFeedAdapter

internal class SearchTotalAdapterInitializer(private val owner: SearchDataFragment) : Function0<SmallFeedAdapter> {
    override fun invoke(): SmallFeedAdapter {
        // The board and its adapter position are passed on unchanged.
        return SmallFeedAdapter({ board ->
            owner.openSecretFileDetail(board)
        }, { b, position ->
            owner.viewModel.changeBookmarkState(b, position)
        })
    }
}
