/*
 * Handles the add-review reply. It always logs the reply, and only when the status is "ok" it
 * closes the screen with RESULT_OK and no result data.
 */
package com.peldenix.gdny.tutor.detail.ui

import android.app.Activity
import com.peldenix.gdny.repository.common.model.Response
import io.reactivex.functions.Consumer
import timber.log.Timber

internal class AddReviewResponseConsumer(private val activity: TutorReviewAddActivity) : Consumer<Response> {
    override fun accept(resp: Response) {
        Timber.d("addReview: $resp")

        // Any other status is only logged, and the screen stays open.
        if (resp.meta.status == "ok") {
            activity.setResult(Activity.RESULT_OK, null)
            activity.finish()
        }
    }
}
