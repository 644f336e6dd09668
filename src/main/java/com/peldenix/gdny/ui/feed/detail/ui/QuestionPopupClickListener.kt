/*
 * Flags an attachment action, hides the keyboard and opens the call-to-action popup titled with
 * the question body. A fixed label is used when there is none.
 */
package com.peldenix.gdny.ui.feed.detail.ui

import android.view.View
import app.activity.CallToActionLauncher
import com.peldenix.gdny.util.extensions.hideKeyboard

class QuestionPopupClickListener(private val fragment: QnaCommentFragment):View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.attachAction = true
        fragment.hideKeyboard()
        CallToActionLauncher.popupDialog(fragment, null, fragment.question?.questionBody ?: "질문", true)
    }
}
