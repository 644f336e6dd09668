package com.peldenix.gdny.post.legacy

import android.widget.TextView
import com.peldenix.talvaren.R.id as ViewIds
import io.reactivex.functions.Consumer
import m.a.b_2

/**
 * On upload failure, re-enables the submit button so another attempt is possible.
 */
class MissionFeedUploadErrorLogger(private val activity: MissionFeedAddActivity) : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        activity.findViewById<TextView>(ViewIds.button_pass_feed_add).isEnabled = true
        b_2.e("uploadFeed Error : $e")
    }
}
