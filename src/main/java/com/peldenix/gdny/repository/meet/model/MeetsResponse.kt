/*
 * Wraps a nullable list of meets as a Response subtype.
 */
package com.peldenix.gdny.repository.meet.model

import com.peldenix.gdny.repository.common.model.Response
import com.peldenix.gdny.repository.meet.domain.Meet

data class MeetsResponse(val meets : List<Meet>?): Response()
