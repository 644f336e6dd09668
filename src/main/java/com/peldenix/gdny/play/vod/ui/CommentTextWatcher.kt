/*
 * Keeps the send button enabled only while the comment field holds text.
 */
package com.peldenix.gdny.play.vod.ui

import android.text.Editable
import android.text.TextWatcher
import android.widget.ImageView
import com.peldenix.talvaren.R

class CommentTextWatcher(private val activity: VODPlayerActivity): TextWatcher {
    override fun afterTextChanged(s: Editable?) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Null text counts as length 0, which disables the button; if the button view is missing,
        // nothing happens.
        activity.findViewById<ImageView>(R.id.iv_enter)?.let { it.isEnabled = (s?.length?:0) > 0
        }

    }


}
