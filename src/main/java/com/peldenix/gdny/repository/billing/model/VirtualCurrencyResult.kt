/*
 * Groups balance and spend amounts with a list of VirtualCurrency entries.
 */
package com.peldenix.gdny.repository.billing.model

/**
 * Every amount is a nullable Long, and nothing here computes or checks the amounts against each
 * other or against the list.
 */
data class VirtualCurrencyResult(val total_balance_amount: Long?, val spend_return_amount: Long?, val spend_prize_amount: Long?,
                                 val usable_virtual_currency: Long?, val usable_virtual_currency_within_days: Long?, val expired_virtual_currency_within_days: Long?,
                                 val virtual_currency_responses: List<VirtualCurrency>?)
