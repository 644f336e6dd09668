/*
 * Handles the add-review response: when meta.status is "ok" it sets RESULT_OK with no data and
 * closes AddReviewActivity. Any other status is only logged and the screen stays open.
 */
package com.peldenix.gdny.group.introduction.review.ui

import android.app.Activity

import com.peldenix.gdny.repository.common.model.Response
import io.reactivex.functions.Consumer
import timber.log.Timber

/* addReview Api Call Response */
internal class AddReviewResponseConsumer(private val activity : AddReviewActivity) : Consumer<Response> {
    @Throws(Exception::class)
    override fun accept(result: Response) {
        Timber.d("addReview = $result")
        result.meta.run {
            if ( status == "ok") {
                activity.setResult(Activity.RESULT_OK, null)
                activity.finish()
            }
        }
    }
}
