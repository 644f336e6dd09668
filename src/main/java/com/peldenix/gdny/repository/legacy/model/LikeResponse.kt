/*
 * Wraps an optional Like as a Response subtype, so both levels need null checks.
 */
package com.peldenix.gdny.repository.legacy.model

import com.peldenix.gdny.repository.common.model.Response

data class LikeResponse(val like: Like?): Response()
