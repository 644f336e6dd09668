/*
 * Shows the comment send button only while the comment box holds text, checking again on every
 * text change.
 */
package com.peldenix.gdny.quest.detail.ui

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import app.base.FeedCallbacks
import com.peldenix.talvaren.R

class CommentTextWatcher(private val editText: EditText,
                         private val fragment: QuestDetailFragment,
                         private val parentId:Long?,
                         private val listener: FeedCallbacks): TextWatcher {
    override fun afterTextChanged(s: Editable?) {

    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        fragment.requireView().findViewById<ImageView>(R.id.button_comment_send_feed).apply {
            // The check reads editText rather than the change arguments, so it reflects the whole
            // current content of the box; an empty box hides the button with GONE, which frees its
            // space.
            visibility = if(editText.text.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }
}
