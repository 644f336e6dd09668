/*
 * Clears the start page's live badge when the live-channel count request fails, so an old count is
 * not left showing.
 */
package com.peldenix.gdny.main.ui

import com.peldenix.gdny.R
import com.peldenix.gdny.ui.widget.BadgedBottomNavigationView
import io.reactivex.functions.Consumer
import timber.log.Timber

class LiveChannelsErrorConsumer(val activity: MainActivity) : Consumer<Throwable> {
    override fun accept(e: Throwable?) {
        Timber.d("error getLiveChannelsCount = ${e}")
        // The same view lookup as in the success path, so both handlers act on one badge.
        activity.findViewById<BadgedBottomNavigationView>(R.id.view_badgedbottomnavigation).clearBadge(MainActivity.Companion.startPage)
    }
}
