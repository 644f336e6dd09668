/*
 * Adds the currency balance result to the shared status fields; equals and toString see only
 * result.
 */
package com.peldenix.gdny.repository.billing.model

data class BillsVirtualCurrencyBalanceResponse(val result: VirtualCurrencyResult?): BillsResponse()
