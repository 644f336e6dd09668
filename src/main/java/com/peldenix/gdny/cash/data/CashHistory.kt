package com.peldenix.gdny.cash.data

/**
 * Data class equality covers both fields, which the diff callback relies on.
 */
data class CashHistory(
    val transactionId: Long,    // ID
    val amount: Long
)
