/*
 * On each timer tick, refreshes the channel's media info, passes the response to MediaInfoConsumer
 * and logs failures through MediaInfoErrorConsumer.
 */
package com.peldenix.gdny.play.streamer

import com.peldenix.gdny.util.Rx
import io.reactivex.functions.Consumer

internal class MediaInfoPoller(val activity: StreamerActivity, private val channelId: Long) : Consumer<Long> {

    override fun accept(l: Long) {
        activity.repository.refreshLiveMedia(channelId)
                .compose(Rx.applyNoUi(activity))
                .subscribe(MediaInfoConsumer(this), MediaInfoErrorConsumer)
    }
}
