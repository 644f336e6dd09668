/*
 * Handles a mission upload error by first re-enabling button_pass_feed_add on
 * MissionFeedAddActivity and then writing the throwable to the Timber log.
 */
package com.peldenix.gdny.post.legacy

import android.widget.TextView
import com.peldenix.talvaren.R
import io.reactivex.functions.Consumer
import timber.log.Timber

class MissionFeedUploadErrorLogger(private val activity: MissionFeedAddActivity) : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        activity.findViewById<TextView>(R.id.button_pass_feed_add).isEnabled = true
        Timber.e("uploadFeed Error : $e")
    }
}
