/*
 * Holds one sale record as an immutable value, with only the members a data class generates.
 */
package com.peldenix.gdny.repository.billing.model

/**
 * All seventeen properties are nullable, so callers must handle absent values; end times are
 * Strings while created and updated times are Longs.
 */
data class SaleInfo(val sale_end_time: String?, val sale_name: String?, val saleinfo_type: String?, val sale_amt: Double?, val recurring_payment_policy_id: Long?, val recurring_payment_policy_name: String?,
                    val recurring_payment_cancellation_status: String?, val end_period: String?, val created_admin_id: String?, val created_time: Long?, val updated_time: Long?,
                    val sale_status: String?, val saleinfo_id: Long?, val is_saleinfo_usable: Boolean?, val saleinfo_usable_end_time: String?, val recurring_payment_order: Long?, val recurring_payment_application_id: Long?)
