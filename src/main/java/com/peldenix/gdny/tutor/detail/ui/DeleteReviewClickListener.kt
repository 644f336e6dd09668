/*
 * Positive-button handler for the delete dialog that passes its stored reviewId, possibly null, to
 * deleteReviewApi.
 */
package com.peldenix.gdny.tutor.detail.ui

import android.content.DialogInterface

internal class DeleteReviewClickListener(private val activity: TutorReviewListActivity, private val reviewId: Long?) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        activity.deleteReviewApi(reviewId)
    }
}
