/*
 * Moves focus to the fragment's comment field; because requireView throws when the view is gone,
 * this must run while the fragment's view exists.
 */
package com.peldenix.gdny.ui.feed.detail.ui

import android.widget.EditText
import com.peldenix.talvaren.R

class FocusCommentRunnable(private val host: QnaCommentFragment): Runnable {
    override fun run() {
        val text = host.requireView().findViewById<EditText>(R.id.et_comment)
        // Turning off showSoftInputOnFocus first lets the field take focus without the keyboard
        // opening.
        text.showSoftInputOnFocus = false
        host.requireView().findViewById<EditText>(R.id.et_comment).requestFocus()

    }

}
