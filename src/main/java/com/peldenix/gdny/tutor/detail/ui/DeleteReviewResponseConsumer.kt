/*
 * On an "ok" delete reply, marks the review list as changed and reloads it; any other status is
 * only logged.
 */
package com.peldenix.gdny.tutor.detail.ui

import com.peldenix.gdny.repository.common.model.Response
import io.reactivex.functions.Consumer
import timber.log.Timber

internal class DeleteReviewResponseConsumer(private val activity: TutorReviewListActivity) : Consumer<Response> {
    override fun accept(response: Response) {
        Timber.d("deleteReview: $response")

        if (response.meta.status == "ok") {
            // The flag is set before the reload; a status other than "ok" leaves it as it was.
            activity.wasChanged = true
            activity.refreshReviews()
        }
    }

}
