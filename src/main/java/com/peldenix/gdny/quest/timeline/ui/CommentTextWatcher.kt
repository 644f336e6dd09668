/*
 * Shows the comment send button only while the comment field holds text, and sets it to GONE
 * otherwise. Only onTextChanged acts. It reads the EditText itself rather than the passed
 * sequence, and looks up the button in the fragment's view on every change.
 */
package com.peldenix.gdny.quest.timeline.ui

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView

import com.peldenix.talvaren.R

internal class CommentTextWatcher(private val commentEditText: EditText,
                                  private val fragment: NoticeTimelineFragment,
                                  private val boardId: Long?): TextWatcher {

    override fun afterTextChanged(s: Editable?) { }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

    override fun onTextChanged(q: CharSequence?, start: Int, before: Int, count: Int) {
        with(fragment.requireView().findViewById<ImageView>(R.id.button_comment_send_feed)) {
            visibility = if (!commentEditText.text.isNullOrEmpty())
                View.VISIBLE else View.GONE
        }
    }
}
