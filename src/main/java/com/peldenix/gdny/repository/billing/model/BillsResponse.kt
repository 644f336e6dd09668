/*
 * Base for billing responses carrying status fields; the no-argument constructor leaves all of
 * them null.
 */
package com.peldenix.gdny.repository.billing.model

open class BillsResponse (
    val status: String? = null,
    val resultCode: String?,
    val userMsg: String?,
    val responseTime: Long?,
    val sysTemMsg: String?) {
        constructor() : this(null, null, null, null, null)
}
