/*
 * After a bookmark request succeeds, logs the response and tells the view that the media is now a
 * favorite.
 */
package com.peldenix.gdny.play.player.presenter

import com.peldenix.gdny.play.player.StreamingPlayerView
import com.peldenix.gdny.repository.common.model.Response
import io.reactivex.functions.Consumer
import timber.log.Timber

class BookmarkMediaSuccessConsumer(private val presenter: StreamingPlayerPresenter) : Consumer<Response> {
    override fun accept(response: Response) {
        Timber.d("bookmarkMedia $response")
        // Only a StreamingPlayerView is told; with any other view type the success is only logged.
        if(presenter.view is StreamingPlayerView) presenter.view.onBookMarkMedia(favorite = true)
    }
}
