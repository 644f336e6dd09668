/*
 * Response subclass carrying a single BreadCrumbsArchive in its result field.
 */
package com.peldenix.gdny.repository.membership_coupon.model

import com.peldenix.gdny.repository.common.model.Response

data class VestigeResponse(
        val result: BreadCrumbsArchive,
) : Response()
