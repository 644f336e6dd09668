/*
 * Starts the search activity for the tag at the tapped position. The new screen slides in from the
 * right while the current one holds.
 */
package com.peldenix.gdny.ui.feed.detail.ui

import android.view.View
import com.peldenix.talvaren.R
import com.peldenix.gdny.search.ui.SearchIntentFactory

class SearchTagClickAction(private val tags: List<String>,
                           private val rootView: View,
                           private val activity: HomeFeedShowAllActivity,
                           private val rootView1: View) : Function1<Int, Unit> {

    override fun invoke(position: Int) {
        // The position must lie within tags, or the list lookup throws IndexOutOfBoundsException.
        val intent = SearchIntentFactory.newIntentForSearchActivity(activity, 0, tags[position])
        activity.startActivity(intent)
        activity.overridePendingTransition(R.anim.enter_from_right, R.anim.hold);
    }
}
