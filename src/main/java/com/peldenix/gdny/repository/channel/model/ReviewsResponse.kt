/*
 * Carries a nullable list of Review items and extends the shared Response type.
 */
package com.peldenix.gdny.repository.channel.model

import com.peldenix.gdny.repository.common.model.Response
import com.peldenix.gdny.repository.common.model.Review

data class ReviewsResponse(
    val comments : List<Review>?) : Response()
