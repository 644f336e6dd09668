/*
 * Response body that adds a single membership flag to the Response base type.
 */
package com.peldenix.gdny.repository.legacy.model

import com.peldenix.gdny.repository.common.model.Response

data class MembershipResponse(
      val membership:Boolean
) : Response()
