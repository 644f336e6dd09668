/*
 * Review callback for the review adapter that ignores its author ids and review.
 */
package com.peldenix.gdny.tutor.detail.ui

import com.peldenix.gdny.repository.tutor.domain.TutorReview

internal object NoopReviewCallback : (Int, Long, TutorReview?) -> Unit {

    override fun invoke(dummyAuthorUserId: Int, dummyReviewAuthorId: Long, dummyReview: TutorReview?) {
    }

}
