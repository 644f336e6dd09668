/*
 * Holds a group's accumulated user count and payment amount, both nullable.
 */
package com.peldenix.gdny.repository.common.model

data class GroupAccumulateData (
    val group_user_count: Long?,
    val group_pay_amt: Long?
)
