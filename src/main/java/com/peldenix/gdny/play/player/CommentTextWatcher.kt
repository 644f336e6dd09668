/*
 * Keeps the send button iv_enter enabled only while the comment field holds text. Of the three
 * TextWatcher callbacks, only onTextChanged does anything.
 */
package com.peldenix.gdny.play.player

import android.text.Editable
import android.text.TextWatcher
import android.widget.ImageView
import com.peldenix.talvaren.R

class CommentTextWatcher(val activity: StreamingPlayerActivity) : TextWatcher {
    override fun afterTextChanged(editable: Editable?) {

    }

    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        // A null text counts as length 0, so the button is disabled.
        activity.findViewById<ImageView>(R.id.iv_enter)?.isEnabled = (text?.length ?: 0) > 0
    }

}
