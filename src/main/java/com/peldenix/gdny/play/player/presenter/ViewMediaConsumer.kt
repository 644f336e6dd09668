/*
 * When a view-media request succeeds, logs the response and passes its medium to
 * onStartWatchingMedia on the view, without checking the view type.
 */
package com.peldenix.gdny.play.player.presenter

import com.peldenix.gdny.repository.legacy.model.MediaResponse
import io.reactivex.functions.Consumer
import timber.log.Timber

class ViewMediaConsumer(private val presenter: StreamingPlayerPresenter) : Consumer<MediaResponse> {
    override fun accept(response: MediaResponse) {
        Timber.d("viewMedia $response")
        presenter.view.onStartWatchingMedia(response.medium)
    }
}
