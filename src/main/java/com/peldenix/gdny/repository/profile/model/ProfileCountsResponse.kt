/*
 * Adds three profile counts to Response, each of which may be null rather than zero.
 */
package com.peldenix.gdny.repository.profile.model

import com.peldenix.gdny.repository.common.model.Response

data class ProfileCountsResponse(
        val mentioned_questions_count: Int?,
        val meet_count: Int?,
        val study_request_count: Int?
): Response()
