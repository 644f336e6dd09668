/*
 * Course result wrapped in a billing response rather than the common Response.
 */
package com.peldenix.gdny.repository.legacy.model

import com.peldenix.gdny.repository.billing.model.BillsResponse

data class CourseResponse(val result: Course) : BillsResponse()
