/*
 * Server reply to a withdrawal, carrying a Withdraw plus the shared Response fields.
 */
package com.peldenix.gdny.repository.billing.model

import com.peldenix.gdny.repository.common.model.Response

data class WithdrawResponse(val withdraw: Withdraw) : Response()
