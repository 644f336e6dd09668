package com.peldenix.gdny.repository.membership_coupon.model

import java.io.Serializable

/**
 * The coupons a user holds of one category, as passed to the coupon detail screen: its label,
 * the count (null when unlimited) and the category.
 */
data class UserCouponAttributeValue(val category: AttributeCategoryType?,
                                    val coupon_count: Long?,
                                    val label: String?) : Serializable
