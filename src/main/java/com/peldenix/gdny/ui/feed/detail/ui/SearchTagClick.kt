/*
 * Tag list click handler that opens the search screen for the tag at the clicked position, with an
 * enter-from-right transition.
 */
package com.peldenix.gdny.ui.feed.detail.ui

import android.view.View
import com.peldenix.talvaren.R
import com.peldenix.gdny.search.ui.SearchIntentFactory

internal class SearchTagClick(
    private val items: List<String>,
    private val anchorView: View,
    private val activity: HomeFeedShowAllActivity
) : Function1<Int, Unit> {
    /**
     * position must be a valid index into items, or this throws.
     */
    override fun invoke(position: Int) {
        activity.startActivity(
            SearchIntentFactory.newIntentForSearchActivity(
                activity,
                0,
                items[position]
            )
        )
        activity.overridePendingTransition(R.anim.enter_from_right, R.anim.hold)
    }
}
