/*
 * Pairs a count with a list of SaleInfo records.
 */
package com.peldenix.gdny.repository.billing.model

/**
 * Both may be null, and totalCount is stored as given, not derived from the list's size.
 */
data class SaleInfoResult(val totalCount: Long?, val list: List<SaleInfo>?)
