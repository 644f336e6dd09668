/*
 * Handles the edited-review response: an "ok" meta.status sets RESULT_OK with no data and finishes
 * AddReviewActivity. Any other status is only logged and the screen stays open.
 */
package com.peldenix.gdny.group.introduction.review.ui

import android.app.Activity

import com.peldenix.gdny.repository.common.model.Response
import io.reactivex.functions.Consumer
import timber.log.Timber

/* updateReview Api Call Response */
internal class UpdateReviewResponseConsumer(private val activity : AddReviewActivity) : Consumer<Response> {
    @Throws(Exception::class)
    override fun accept(result: Response) {
        Timber.d("updateReview = $result")
        result.meta.run {
            if ( status == "ok") {
                activity.setResult(Activity.RESULT_OK, null)
                activity.finish()
            }
        }
    }
}
