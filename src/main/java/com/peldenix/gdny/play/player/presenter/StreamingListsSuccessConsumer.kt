/*
 * Forwards a loaded media list, paired with the channelId given at construction (which may be
 * null), to onStreamingLists on a StreamingPlayerView; other view types get nothing.
 */
package com.peldenix.gdny.play.player.presenter

import com.peldenix.gdny.play.player.StreamingPlayerView
import com.peldenix.gdny.repository.legacy.model.MediaListResponse
import io.reactivex.functions.Consumer

class StreamingListsSuccessConsumer(private val presenter: StreamingPlayerPresenter, private val channelId: Long?) : Consumer<MediaListResponse> {
    override fun accept(response: MediaListResponse) {
        if (presenter.view is StreamingPlayerView) presenter.view.onStreamingLists(channelId, response)
    }

}
