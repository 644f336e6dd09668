/*
 * Upload error handler for MissionFeedAddActivity that re-enables the pass upload button and then
 * logs the error, so the button is usable again after any failure.
 */
package com.peldenix.gdny.post.legacy

import android.widget.TextView
import com.peldenix.talvaren.R
import io.reactivex.functions.Consumer
import timber.log.Timber

class MissionFeedUploadErrorListener(private val activity: MissionFeedAddActivity) : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        activity.findViewById<TextView>(R.id.button_pass_feed_add).isEnabled = true
        Timber.e("uploadFeed Error : $e")
    }
}
