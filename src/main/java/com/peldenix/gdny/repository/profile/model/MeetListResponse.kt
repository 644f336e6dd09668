/*
 * Extends Response with an optional list of Meet entries, which is null when omitted.
 */
package com.peldenix.gdny.repository.profile.model

import com.peldenix.gdny.repository.common.model.Response

data class MeetListResponse(
    val meets: List<Meet>? = null
) : Response()
