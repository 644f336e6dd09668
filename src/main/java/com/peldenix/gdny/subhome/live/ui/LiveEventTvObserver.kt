/*
 * Opens LiveShowActivity for a result under REQ_LIVE_EVENT_TV for each observed LiveTv; a null
 * value makes the cast throw.
 */
package com.peldenix.gdny.subhome.live.ui

import androidx.lifecycle.Observer
import app.live.model.LiveTv

class LiveEventTvObserver(private val activity: LiveEventListActivity, secondaryActivity: LiveEventListActivity): Observer<LiveTv> {

    override fun onChanged(t: LiveTv?) {
        val live = t as LiveTv
        activity.startActivityForResult(
            LiveShowActivity.getIntent(activity, live),
            LiveShowActivity.REQ_LIVE_EVENT_TV
        )
    }
}
