/*
 * Response subtype holding a single optional unread total, null when absent.
 */
package com.peldenix.gdny.repository.legacy.model

import com.peldenix.gdny.repository.common.model.Response

data class UnreadCountsResponse(
        val unread_counts:Long?
): Response()
