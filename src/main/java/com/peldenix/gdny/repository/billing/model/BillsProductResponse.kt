/*
 * Groups three fixed products; unlike the other responses it does not extend BillsResponse.
 */
package com.peldenix.gdny.repository.billing.model

data class BillsProductResponse(
        val free_pass: BillsProduct,
        val one_subject: BillsProduct,
        val season_ticket: BillsProduct)
