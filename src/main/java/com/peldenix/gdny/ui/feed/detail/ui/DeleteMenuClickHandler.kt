/*
 * Opens the activity's more dialog for one feed with only the delete option, passing true as the
 * third argument as the two-option menus in ButtonMenuClickHandler do.
 */
package com.peldenix.gdny.ui.feed.detail.ui

import android.view.View
import app.feed.model.FeedViewModel
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.toResIdString

class DeleteMenuClickHandler(private val feed: FeedViewModel,
                             private val activity: HomeFeedShowAllActivity): (View)->Unit {

    override fun invoke(view: View) {
        val arrayList = arrayListOf<CharSequence>(R.string.feed_more_dialog_delete.toResIdString())
        activity.showMoreDialog(feed.id, arrayList, true)
    }
}
