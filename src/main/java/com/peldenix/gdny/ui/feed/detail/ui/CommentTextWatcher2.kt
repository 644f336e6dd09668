/*
 * Shows the send button only while the feed comment field holds text, and hides it once the field
 * is empty.
 */
package com.peldenix.gdny.ui.feed.detail.ui

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import com.peldenix.talvaren.R

class CommentTextWatcher2 constructor(private val feedFragment: QnaCommentFragment) : TextWatcher {
    /**
     * Only onTextChanged acts; this callback and beforeTextChanged are left empty.
     */
    override fun afterTextChanged(text: Editable?) {

    }

    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        // Reads the EditText itself rather than the text argument; for example, deleting the last
        // character gives length 0, which hides the button.
        if (feedFragment.requireView().findViewById<EditText>(R.id.edit_comment_feed).text.toString().length > 0) {
            feedFragment.requireView().findViewById<ImageView>(R.id.button_comment_send_feed).visibility = View.VISIBLE
        } else {
            feedFragment.requireView().findViewById<ImageView>(R.id.button_comment_send_feed).visibility = View.GONE

        }
    }
}
