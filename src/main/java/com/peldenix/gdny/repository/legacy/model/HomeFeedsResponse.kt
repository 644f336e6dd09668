/*
 * Extends Response with a non-null list of Feed entries, unlike the nullable lists in its sibling
 * responses.
 */
package com.peldenix.gdny.repository.legacy.model

import com.peldenix.gdny.repository.common.model.Response

data class HomeFeedsResponse(
        val feeds: List<Feed>) : Response()
