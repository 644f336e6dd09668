/*
 * Logs the response of a successful like request at debug level; the view is not updated.
 */
package com.peldenix.gdny.play.player.presenter

import com.peldenix.gdny.repository.common.model.Response
import io.reactivex.functions.Consumer
import timber.log.Timber

object LikeMediaSuccessConsumer: Consumer<Response> {
    override fun accept(response: Response) {
        Timber.d("likeMedia $response")
    }
}
