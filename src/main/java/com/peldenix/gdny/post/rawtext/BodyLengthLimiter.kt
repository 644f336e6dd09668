/*
 * Handles each change to the body text by cutting it to 500 characters, refreshing the button
 * states and showing the count out of 500.
 */
package com.peldenix.gdny.post.rawtext

import kotlinx.android.synthetic.main.activity_post_question.*

internal class BodyLengthLimiter(private val activity: PostQuestionActivity) : io.reactivex.functions.Consumer<CharSequence> {
    override fun accept(text: CharSequence) {
        // For 520 characters the field is reset to the first 500 and the cursor is moved to the
        // end, but the counter below still uses the incoming text and reads 520 / 500 for this
        // call.
        if (text.length > 500) {
            activity.et_feed_body.setText(text.subSequence(0, 500))
            activity.et_feed_body.setSelection(500)
        }
        activity.updateButtonStates()
        activity.tv_body_length.text = "(${text.length} / 500)"
    }
}
