package com.peldenix.gdny.repository.billing.model

/**
 * The cash history page get_virtual_currency_used answers: its entries and how many match in all.
 */
data class BillsCashHistoryResponse(val result: CashHistoryResult?): BillsResponse()

data class CashHistoryResult(val totalCount: Long?, val list: List<CashHistoryEntry>?)

data class CashHistoryEntry(val id: Long?, val amount: Long?)
