/*
 * Adds a non-null list of profile Q&A tab feeds to Response.
 */
package com.peldenix.gdny.repository.profile.model

import com.peldenix.gdny.repository.common.model.Response

data class ProfileQnATabFeedsResponse(
        val feeds: List<ProfileQnATabFeeds>
) : Response()
