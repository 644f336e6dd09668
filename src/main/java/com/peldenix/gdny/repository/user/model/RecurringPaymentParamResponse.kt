/*
 * Response wrapper adding a nullable payment parameter that callers must null-check.
 */
package com.peldenix.gdny.repository.user.model

data class RecurringPaymentParamResponse(val recurring_payment_param: RecurringPaymentParam?):com.peldenix.gdny.repository.common.model.Response()
