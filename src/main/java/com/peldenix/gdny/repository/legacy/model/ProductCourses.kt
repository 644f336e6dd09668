/*
 * Links a course to a product with a display order and creator details; every field defaults to
 * null.
 */
package com.peldenix.gdny.repository.legacy.model

data class ProductCourses(val course_id:Int? = null,
                          val product_id: Int? = null,
                          val display_order: Int? = null,
                          val created_admin_id: String? = null,
                          val created_time: Long? = null )
