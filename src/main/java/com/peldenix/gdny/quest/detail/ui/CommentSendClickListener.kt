/*
 * Sends the typed comment through the detail view model for the given parent id, then hides the
 * keyboard.
 */
package com.peldenix.gdny.quest.detail.ui

import android.view.View
import android.widget.EditText
import app.base.FeedCallbacks
import com.peldenix.gdny.util.extensions.hideKeyboard

class CommentSendClickListener(private val editText: EditText,
                               private val fragment: QuestDetailFragment,
                               private val parentId:Long?,
                               private val listener: FeedCallbacks): View.OnClickListener {
    override fun onClick(v: View?) {
        if(editText.text.isNullOrEmpty()) return
        // A null or -1 parentId sends nothing, and empty text is already rejected above, so both
        // checks must pass before a request is made.
        if(parentId != null && parentId != -1L) {
            fragment.detailViewModel.requestComment(parentId,editText.text.toString(), listener)
            fragment.hideKeyboard()
        }
    }
}
