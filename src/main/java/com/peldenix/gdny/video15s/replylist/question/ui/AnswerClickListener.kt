/*
 * On click, asks the fragment to check permissions and passes PopupDialogAction as the callback to
 * run once they are granted.
 */
package com.peldenix.gdny.video15s.replylist.question.ui

import android.view.View

class AnswerClickListener(internal val fragment: QuestionReplyListFragment) : View.OnClickListener {

    override fun onClick(view: View?) {
        fragment.checkPermissions(PopupDialogAction(this))
    }
}
