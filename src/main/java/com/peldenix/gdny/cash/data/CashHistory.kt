package com.peldenix.gdny.cash.data

/**
 * Data class equality covers every field, which the diff callback relies on.
 */
data class CashHistory(
    val transactionId: Long,    // ID
    val amount: Long,
    val issuedAt: Long,
    val type: String?,
    val detail: String?,
    val balance: Long
)
