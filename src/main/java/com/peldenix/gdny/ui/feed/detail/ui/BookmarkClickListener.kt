/*
 * Mirrors the bookmark checkbox into the activity's feed. The checkbox's current checked state
 * sets the feed's bookmarked flag and picks between saveBoardMessage and deleteBoardMessage for
 * the feed id.
 */
package com.peldenix.gdny.ui.feed.detail.ui

import android.view.View
import android.widget.CheckBox
import com.peldenix.talvaren.R

class BookmarkClickListener(private val activity: HomeFeedShowAllActivity): View.OnClickListener {
    override fun onClick(v: View?) {
        if(activity.findViewById<CheckBox>(R.id.button_bookmark).isChecked) {
            activity.feed?.current_user_actions?.bookmarked = true
            activity.findViewById<CheckBox>(R.id.button_bookmark).isChecked = true
            // If feed or current_user_actions is null, the flag write is skipped, but the save
            // call still runs, with a null id when feed is null.
            activity.saveBoardMessage(activity.feed?.id)
        }
        else {
            activity.feed?.current_user_actions?.bookmarked = false
            activity.findViewById<CheckBox>(R.id.button_bookmark).isChecked = false
            activity.deleteBoardMessage(activity.feed?.id)
        }
    }
}
