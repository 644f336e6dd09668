/*
 * Adds the sale info result to the shared status fields; equals and toString see only result.
 */
package com.peldenix.gdny.repository.billing.model

data class BillsSaleInfoResponse(val result: SaleInfoResult?): BillsResponse()
