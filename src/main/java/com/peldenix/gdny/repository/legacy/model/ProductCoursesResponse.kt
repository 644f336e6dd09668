/*
 * Carries one optional ProductCourses as result, extending BillsResponse through its no-argument
 * constructor.
 */
package com.peldenix.gdny.repository.legacy.model

import com.peldenix.gdny.repository.billing.model.BillsResponse

data class ProductCoursesResponse(val result:ProductCourses?): BillsResponse()
