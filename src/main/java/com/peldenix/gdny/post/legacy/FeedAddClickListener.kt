/*
 * Closes FeedAddActivity through closeView on any click, ignoring which view fired it.
 */
package com.peldenix.gdny.post.legacy

import android.view.View

class FeedAddClickListener(private val activity: FeedAddActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.closeView()
    }
}
