/*
 * Upload error handler that logs the throwable and re-enables the answer upload button, so the
 * button can be pressed again after a failure.
 */
package com.peldenix.gdny.post.legacy

import android.widget.TextView
import com.peldenix.talvaren.R
import io.reactivex.functions.Consumer
import timber.log.Timber

class FeedAnswerUploadErrorListener(private val activity: FeedAnswerActivity) : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        Timber.e("uploadFeed Error : $e")
        activity.findViewById<TextView>(R.id.button_feed_answer_upload).isEnabled = true
    }
}
