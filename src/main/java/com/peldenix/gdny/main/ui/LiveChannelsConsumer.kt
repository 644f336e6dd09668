/*
 * Shows or clears the live badge on the start page's bottom-navigation item, depending on the live
 * channel count in the response.
 */
package com.peldenix.gdny.main.ui

import chat.rocket.common.util.ifNull
import com.peldenix.gdny.R
import com.peldenix.gdny.repository.legacy.model.LiveChannelsResponse
import com.peldenix.gdny.ui.widget.BadgedBottomNavigationView
import io.reactivex.functions.Consumer
import timber.log.Timber

class LiveChannelsConsumer(val activity: MainActivity) : Consumer<LiveChannelsResponse> {
    override fun accept(response: LiveChannelsResponse) {
        Timber.d("getLiveChannelsCount = ${response}")
        // With a count of 3 the badge is shown; a count of 0 or below clears it.
        response.live_channels?.let { it ->
            if (it > 0) {
                activity.findViewById<BadgedBottomNavigationView>(R.id.view_badgedbottomnavigation).showBadge(MainActivity.Companion.startPage)
            } else {
                activity.findViewById<BadgedBottomNavigationView>(R.id.view_badgedbottomnavigation).clearBadge(MainActivity.Companion.startPage)
            }
        }.ifNull {
            activity.findViewById<BadgedBottomNavigationView>(R.id.view_badgedbottomnavigation).clearBadge(MainActivity.Companion.startPage)
        }
    }
}
