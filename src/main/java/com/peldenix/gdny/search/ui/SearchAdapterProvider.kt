/*
 * Builds a feed adapter whose click and bookmark handlers both hold this provider and reach the
 * quest fragment through it.
 */
package com.peldenix.gdny.search.ui

import app.feed.adapter.SmallFeedAdapter2

class SearchAdapterProvider(val fragment : SearchQuestFragment) : () -> SmallFeedAdapter2 {
    override fun invoke(): SmallFeedAdapter2 {
        return SmallFeedAdapter2(
            SearchQuestClickHandler(this),  BookmarkChangeHandler(this)
        )
    }
}
