/*
 * On each board emission, stores the feed in the fragment and then rebinds the header, body and
 * tags in that order, so bindHashTags has the final say.
 */
package com.peldenix.gdny.ui.feed.detail.ui

import androidx.lifecycle.Observer
import app.feed.model.FeedViewModel

internal class BoardObserver(
        internal val fragment: FeedListFragment
) : Observer<FeedViewModel> {

    override fun onChanged(feed: FeedViewModel?) {
        fragment.feedItem = feed
        fragment.bindHeader()
        fragment.bindQnaBody()
        fragment.bindHashTags()
    }
}
