/*
 * On an "ok" update reply, closes the edit screen with RESULT_OK and returns the edited review's
 * id; any other status is only logged.
 */
package com.peldenix.gdny.tutor.detail.ui

import android.app.Activity
import android.content.Intent
import com.peldenix.gdny.repository.common.model.Response
import io.reactivex.functions.Consumer
import timber.log.Timber

internal class UpdateReviewResponseConsumer(private val activity: TutorReviewAddActivity) : Consumer<Response> {
    override fun accept(resp: Response) {
        Timber.d("updateReview = $resp")

        if (resp.meta.status == "ok") {
            // Unlike the add path, the result intent carries EXTRA_REVIEW_ID, so the caller gets
            // back which review was edited.
            activity.setResult(Activity.RESULT_OK, Intent().apply { putExtra("EXTRA_REVIEW_ID", activity.reviewId) })
            activity.finish()
        }
    }
}
