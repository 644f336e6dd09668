/*
 * Finds the feed menu button in the activity and attaches a ButtonMenuClickHandler, which reads
 * this object's internal feed and activity when the button is clicked.
 */
package com.peldenix.gdny.ui.feed.detail.ui

import android.widget.ImageView
import com.peldenix.talvaren.R
import app.feed.model.FeedViewModel
import com.peldenix.gdny.util.extensions.setOnClickListener

class FeedButtonSetup(internal val feed: FeedViewModel,
                      internal val activity: HomeFeedShowAllActivity): ()->Unit {


    override fun invoke() {
        val buttonInterest = activity.findViewById<ImageView>(R.id.button_feed)
        buttonInterest.setOnClickListener(activity,ButtonMenuClickHandler(this))
    }
}
