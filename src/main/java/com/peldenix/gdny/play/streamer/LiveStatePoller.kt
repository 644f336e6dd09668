/*
 * On each timer tick, fetches the live-channel state for its channel and passes it to
 * LiveChannelStateConsumer, which writes liveStateRef so that whoever holds the reference can read
 * the latest flag.
 */
package com.peldenix.gdny.play.streamer

import com.peldenix.gdny.util.Rx
import io.reactivex.functions.Consumer
import kotlin.jvm.internal.Ref

internal class LiveStatePoller(val activity: StreamerActivity, private val channelId: Long, val liveStateRef: Ref.BooleanRef) : Consumer<Long> {

    override fun accept(l: Long) {
        activity.repository.fetchLiveChannelState(channelId)
                .compose(Rx.applyNoUi(activity))
                .subscribe(LiveChannelStateConsumer(this), LiveChannelStateErrorConsumer)
    }
}
