/*
 * Applies one page of joined channels to the group screen's adapter. Page 1 replaces the list and
 * later pages append to it. It then records the total page count and stops the refresh spinner.
 */
package com.peldenix.gdny.post.legacy

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.channel.model.ChannelsResponse
import io.reactivex.functions.Consumer
import timber.log.Timber

internal class FeedGroupChannelsConsumer(private val activity: FeedGroupActivity, private val page: Long) : Consumer<ChannelsResponse> {
    override fun accept(channelsResponse: ChannelsResponse) {
        Timber.d("getJoinedChannelsByUserId $channelsResponse")

        if (page == 1L) {
            activity.mChannelsAdapter.setData(channelsResponse.channels)
        } else {
            activity.mChannelsAdapter.addData(channelsResponse.channels)
        }
        // The total is copied only when non-null, so otherwise the previous totalPage is kept.
        channelsResponse.meta.total_page?.let { activity.totalPage = it }

        activity.findViewById<SwipeRefreshLayout>(R.id.swipe_layout).isRefreshing = false
    }
}
