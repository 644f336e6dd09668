/*
 * Does the same as BookmarkClickListener: the bookmark checkbox's checked state sets the feed's
 * bookmarked flag and picks save or delete for the feed id.
 */
package com.peldenix.gdny.ui.feed.detail.ui

import android.view.View
import android.widget.CheckBox
import com.peldenix.talvaren.R

class BookmarkToggleListener(private val activity: HomeFeedShowAllActivity): View.OnClickListener {
    override fun onClick(v: View?) {
        if(activity.findViewById<CheckBox>(R.id.button_bookmark).isChecked) {
            activity.feed?.current_user_actions?.bookmarked = true
            activity.findViewById<CheckBox>(R.id.button_bookmark).isChecked = true
            // A null feed skips the flag update but still calls saveBoardMessage with a null id.
            activity.saveBoardMessage(activity.feed?.id)
        }
        else {
            activity.feed?.current_user_actions?.bookmarked = false
            activity.findViewById<CheckBox>(R.id.button_bookmark).isChecked = false
            // A null feed skips the flag update but still calls deleteBoardMessage with a null id.
            activity.deleteBoardMessage(activity.feed?.id)
        }
    }
}
