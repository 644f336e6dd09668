/*
 * Logs the withdrawal response and posts true to the owner's withdrawalState. The response content
 * is never inspected, so any delivered response counts as success.
 */
package com.peldenix.gdny.cash.billing

import com.peldenix.gdny.repository.billing.model.WithdrawResponse
import io.reactivex.functions.Consumer
import timber.log.Timber

internal class WithdrawConsumer(private val owner: CashWithdrawViewModel) :
    Consumer<WithdrawResponse> {

    override fun accept(response: WithdrawResponse) {
        Timber.d("withdraw $response")
        owner._withdrawalState.postValue(true)
    }
}
