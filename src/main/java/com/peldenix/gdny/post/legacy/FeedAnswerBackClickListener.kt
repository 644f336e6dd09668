/*
 * Click handler that sends a tap to FeedAnswerActivity's back handling, whatever view was clicked.
 */
package com.peldenix.gdny.post.legacy

import android.view.View

class FeedAnswerBackClickListener(private val activity: FeedAnswerActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.onBackPressed()
    }
}
