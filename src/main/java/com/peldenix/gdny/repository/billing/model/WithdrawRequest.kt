/*
 * Request body carrying the withdrawal amount as a string-valued map.
 */
package com.peldenix.gdny.repository.billing.model

data class WithdrawRequest(val withdraw: Map<String, String>) {
    constructor(amount: Long) : this(withdraw = mapOf("amount" to "" + amount))
}
