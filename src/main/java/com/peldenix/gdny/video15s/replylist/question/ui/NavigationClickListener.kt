/*
 * Makes the toolbar's back icon act like the system back button.
 */
package com.peldenix.gdny.video15s.replylist.question.ui

import android.view.View

class NavigationClickListener(private val activity: QuestionReplyListActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.onBackPressed()
    }
}
