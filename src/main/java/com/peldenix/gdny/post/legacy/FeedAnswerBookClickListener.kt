/*
 * Click handler that opens the book selection on FeedAnswerActivity, whatever view was clicked.
 */
package com.peldenix.gdny.post.legacy

import android.view.View

class FeedAnswerBookClickListener(private val activity: FeedAnswerActivity): View.OnClickListener {
    override fun onClick(v: View?) {
        activity.showBookSelection()
    }
}
