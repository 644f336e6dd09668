/*
 * Keeps the send icon's selected state in step with the comment field, and keeps the current
 * user's name as the comment's prefix. onTextChanged selects the icon for any non-empty text.
 * Then, when a user is known, afterTextChanged either restores a removed prefix and deselects the
 * icon, or selects it.
 */
package com.peldenix.gdny.ui.feed.detail.ui

import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.widget.AppCompatImageView
import com.peldenix.talvaren.R

class SendButtonTextWatcher(private val fragment: QnaModuleDetailFragment): TextWatcher {
    override fun afterTextChanged(editable: Editable?) {
        // With no current user nothing changes here, and the state set by onTextChanged stands.
        fragment.currentUser?.let {
            // The comment must keep starting with the user name it was prefilled with
            if (editable != null && !editable.toString().startsWith(it?.userName ?: "")) {
                fragment.prefillCommentWithUserName()
                fragment.requireView().findViewById<AppCompatImageView>(R.id.iv_send).isSelected =
                    false
                return
            }
            fragment.requireView().findViewById<AppCompatImageView>(R.id.iv_send).isSelected = true
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(editable: CharSequence?, start: Int, before: Int, count: Int) {
        // The icon is selected unless the text is non-null and empty, so a null sequence also
        // counts as selected.
        fragment.requireView().findViewById<AppCompatImageView>(R.id.iv_send).isSelected = !(editable != null && editable.length == 0)
    }
}
