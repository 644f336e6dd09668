/*
 * Text watcher that has the activity refresh its upload button on every text change; the before
 * and after callbacks do nothing.
 */
package com.peldenix.gdny.post.legacy

import android.text.Editable
import android.text.TextWatcher

class FeedAnswerTextWatcher(private val activity : FeedAnswerActivity): TextWatcher {
    override fun afterTextChanged(editable: Editable?) {

    }

    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        activity.updateUploadButton()
    }
}
