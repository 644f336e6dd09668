/*
 * Drives the send button's selected state from the comment input, keeping the question author's
 * name as a required prefix. If the text no longer starts with that name, the fragment refills it
 * and send is deselected. Otherwise send is selected for any non-empty text. Nothing happens until
 * a question is loaded.
 */
package com.peldenix.gdny.ui.feed.detail.ui

import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.widget.AppCompatImageView
import com.peldenix.talvaren.R

class CommentTextWatcher(private val fragment: QnaCommentFragment) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        fragment.question?.let { question ->
            if (s != null) {
                // A null user name gives an empty prefix, which every string starts with, so this
                // branch is then skipped.
                if (!s.toString().startsWith(question.userName ?: "")) {
                    //Add User name in front
                    fragment.prefillUserName()
                    fragment.requireView().findViewById<AppCompatImageView>(R.id.iv_send).apply {
                        this.setSelected(false);
                    }
                    return
                }
            }
            // Null text counts as changed, so only an empty string deselects send.
            val isChanged = !(s != null && s.toString().length == 0)
            fragment.requireView().findViewById<AppCompatImageView>(R.id.iv_send).apply {
                if (!isChanged) {
                    this.setSelected(false);
                } else {
                    this.setSelected(true);
                }
            }
        }

    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

}
