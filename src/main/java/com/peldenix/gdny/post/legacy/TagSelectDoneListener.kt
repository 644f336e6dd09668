/*
 * Passes the dialog's selected tags to its listener first, then closes the dialog through its back
 * handling.
 */
package com.peldenix.gdny.post.legacy

import android.view.View

class TagSelectDoneListener(private val activity: HashTagDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.listener.invoke(activity.mSelectTags)
        activity.onBackPressed()
    }
}
