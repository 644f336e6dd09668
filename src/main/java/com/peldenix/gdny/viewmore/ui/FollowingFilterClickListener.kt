/*
 * When tapped, applies the following filter through the fragment's excuteFilterEvent.
 */
package com.peldenix.gdny.viewmore.ui

import android.view.View
import app.config.FeedType2

internal class FollowingFilterClickListener(private val fragment: ViewMoreFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.excuteFilterEvent(FeedType2.FEED_MOD_FOLLOWING)
    }
}
