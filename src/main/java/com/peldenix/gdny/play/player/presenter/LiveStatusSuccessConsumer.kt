/*
 * Logs a live-status response and passes the workflow_state of its live channel to the view.
 */
package com.peldenix.gdny.play.player.presenter

import com.peldenix.gdny.repository.legacy.model.LiveStatusResponse
import io.reactivex.functions.Consumer
import timber.log.Timber

class LiveStatusSuccessConsumer(private val presenter: StreamingPlayerPresenter) : Consumer<LiveStatusResponse> {
    override fun accept(response: LiveStatusResponse) {
        Timber.d("StreamingPlayer getLiveStatus ${response}")
        // When live_channel is null, the safe call yields null, so onLiveStatus receives null
        // rather than a state.
        presenter.view.onLiveStatus(response.live_channel?.workflow_state)
    }
}
