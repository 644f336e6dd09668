/*
 * An Rx consumer for a successful Response that logs a debug line and asks the activity to show
 * its alert, without reading the response itself.
 */
package com.peldenix.gdny.ui.feed.detail.ui

import com.peldenix.gdny.repository.common.model.Response
import io.reactivex.functions.Consumer
import timber.log.Timber

class FeedRefreshConsumer(private val activity: HomeFeedShowAllActivity): Consumer<Response> {
    override fun accept(response: Response) {
        Timber.d("성공")

        activity.showAlert()
    }
}
