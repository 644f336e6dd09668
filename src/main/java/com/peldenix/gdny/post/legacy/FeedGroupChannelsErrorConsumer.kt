/*
 * Logs a failed channel load and stops the group screen's refresh spinner, so it does not keep
 * spinning after the error.
 */
package com.peldenix.gdny.post.legacy

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.peldenix.talvaren.R
import io.reactivex.functions.Consumer
import timber.log.Timber

internal class FeedGroupChannelsErrorConsumer(private val activity: FeedGroupActivity) : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        Timber.e("error getJoinedChannelsByUserId $throwable")
        activity.findViewById<SwipeRefreshLayout>(R.id.swipe_layout).isRefreshing = false
    }
}
