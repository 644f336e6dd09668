/*
 * Keeps the comment send button visible only while the comment field holds text. onTextChanged
 * reads the field from the fragment's view rather than from the callback's text, and the other two
 * callbacks do nothing.
 */
package com.peldenix.gdny.viewmore.ui

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import app.common.core.R

class CommentTextWatcher(private val fragment: ViewMoreFragment) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {

    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Example: typing one character shows the button; deleting it sets GONE, which also frees
        // the button's layout space.
        if (fragment.requireView().findViewById<EditText>(R.id.edit_comment_feed).text.toString().length > 0) {
            fragment.requireView().findViewById<ImageView>(R.id.button_comment_send_feed).visibility = View.VISIBLE
        } else {
            fragment.requireView().findViewById<ImageView>(R.id.button_comment_send_feed).visibility = View.GONE
        }

    }
}
