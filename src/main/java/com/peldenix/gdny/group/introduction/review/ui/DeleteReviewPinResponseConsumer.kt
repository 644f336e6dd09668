/*
 * Handles the unpin response by calling refresh() on ReviewListActivity when meta.status is "ok",
 * which reloads the list from page one. Other statuses are only logged.
 */
package com.peldenix.gdny.group.introduction.review.ui

import com.peldenix.gdny.repository.common.model.Response
import io.reactivex.functions.Consumer
import timber.log.Timber

/* deleteReviewPinApi Call Response */
internal class DeleteReviewPinResponseConsumer(private val activity : ReviewListActivity) : Consumer<Response> {
    @Throws(Exception::class)
    override fun accept(result: Response) {
        Timber.d("deleteReviewPinApi = $result")
        result.meta.run {
            if (status == "ok") {
                activity.refresh()
            }
        }
    }
}
