/*
 * Holds the two identifiers returned for a recurring payment.
 */
package com.peldenix.gdny.repository.user.model

data class RecurringPaymentParam(val saleinfo_id:String,
                                 val recurring_payment_policy_id:String)
