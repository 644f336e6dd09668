/*
 * Copies the refreshed live channel workflow_state onto the held medium when that medium has a
 * live channel. It then posts the position with the state, which may be null, to liveState even
 * when no local copy was updated.
 */
package com.peldenix.gdny.fifteen_qna.list.ui

import com.peldenix.gdny.repository.legacy.model.MediaResponse
import com.peldenix.gdny.repository.legacy.model.Medium
import io.reactivex.functions.Consumer

internal class MediaLiveStateConsumer(private val media: Medium,
                                      private val viewModel: LandeMexListViewModel,
                                      private val position: Int)
    : Consumer<MediaResponse> {

    override fun accept(mediaResponse: MediaResponse) {
        val state = mediaResponse.medium.live_channel?.workflow_state
        media.live_channel?.workflow_state = state
        viewModel.liveState.postValue(Pair(position, state))
    }
}
