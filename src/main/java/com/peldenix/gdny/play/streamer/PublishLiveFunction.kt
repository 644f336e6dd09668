/*
 * Maps each tick to a publish request. The activity's liveChannelId is read at call time, so any
 * later update to it is used.
 */
package com.peldenix.gdny.play.streamer

import com.peldenix.gdny.repository.legacy.model.MediaResponse
import io.reactivex.Observable
import io.reactivex.functions.Function

internal class PublishLiveFunction(private val activity: StreamerActivity) : Function<Long, Observable<MediaResponse>> {

    override fun apply(tick: Long) : Observable<MediaResponse> {
        return activity.repository.publishLive(activity.liveChannelId)
    }
}
