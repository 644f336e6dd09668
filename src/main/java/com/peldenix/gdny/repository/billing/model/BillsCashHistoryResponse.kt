package com.peldenix.gdny.repository.billing.model

/**
 * The cash history page get_virtual_currency_used answers: its entries and how many match in all.
 */
data class BillsCashHistoryResponse(val result: CashHistoryResult?): BillsResponse()

data class CashHistoryResult(val totalCount: Long?, val list: List<CashHistoryEntry>?)

/** One ledger entry: when (epoch ms), its transaction type, what it was for, and the balance after it. */
data class CashHistoryEntry(val id: Long?, val amount: Long?, val created_at: Long?, val transaction_type: String?,
                            val description: String?, val balance_amount: Long?)
