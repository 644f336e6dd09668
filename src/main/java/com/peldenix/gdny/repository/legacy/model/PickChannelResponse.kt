/*
 * Wraps a list of channel picks as a Response subtype.
 */
package com.peldenix.gdny.repository.legacy.model

import com.peldenix.gdny.repository.common.model.Response

/**
 * picks defaults to null rather than an empty list.
 */
data class PickChannelResponse(
        val picks: List<PickChannelItems>? = null
) : Response()
