/*
 * Sends the review form and picks create or edit from the activity's mCommentId, where null or -1L
 * means a new review. Clicks are ignored while the view_loading progress bar is visible, which
 * blocks duplicate submissions.
 */
package com.peldenix.gdny.group.introduction.review.ui

import android.view.View
import android.widget.ProgressBar

import com.peldenix.talvaren.R

/* 평가 등록/수정 전송 */
internal class AddReviewSubmitClickListener(private val activity : AddReviewActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.findViewById<ProgressBar>(R.id.view_loading).run {
            if (visibility != View.VISIBLE) {
                if (activity.mCommentId == null || activity.mCommentId == -1L) {
                    activity.submitNewReview()
                } else {
                    activity.submitEditedReview()
                }
            }
        }
    }
}
