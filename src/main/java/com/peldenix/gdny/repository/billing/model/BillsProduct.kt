/*
 * Describes one product with non-null string fields, its dates kept as strings.
 */
package com.peldenix.gdny.repository.billing.model

data class BillsProduct(
        val data_yn: String,
        val name: String,
        val started_at: String,
        val finished_at: String)
