/*
 * Data class for one history row; every field, price included, is a string.
 */
package com.peldenix.gdny.payment.history

data class PaymentHistoryDataModel(val orderNumber : String, val productName : String, val orderedAt : String, val productPrice : String)
