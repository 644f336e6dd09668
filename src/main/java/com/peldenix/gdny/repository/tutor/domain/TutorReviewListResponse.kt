/*
 * Wraps a nullable list of TutorReview in the Response base type.
 */
package com.peldenix.gdny.repository.tutor.domain

import com.peldenix.gdny.repository.common.model.Response

data class TutorReviewListResponse(val reviews: List<TutorReview>?): Response()
