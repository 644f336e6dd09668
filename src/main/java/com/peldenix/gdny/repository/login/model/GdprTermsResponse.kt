/*
 * Extends Response with a message and a list of GdprTermsResult entries, and either may be null.
 */
package com.peldenix.gdny.repository.login.model

import com.peldenix.gdny.repository.common.model.Response

data class GdprTermsResponse(
    val message:String?,
    val result: List<GdprTermsResult>?
    ) : Response()
