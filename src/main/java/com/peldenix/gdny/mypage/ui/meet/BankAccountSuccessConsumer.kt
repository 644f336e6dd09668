/*
 * Logs the settlement response of a bank account fetch and posts to the owner view model whether
 * the account details are complete.
 */
package com.peldenix.gdny.mypage.ui.meet

import com.peldenix.gdny.repository.legacy.model.SettlementInfoResponse
import io.reactivex.functions.Consumer
import timber.log.Timber

internal class BankAccountSuccessConsumer(val owner: BankAccountViewModel)
    : Consumer<SettlementInfoResponse> {
    override fun accept(response: SettlementInfoResponse) {
        Timber.d("fetchBankAccount " + response)
        val settlement = response.settlement
        // True only when settlement exists and its name, bank and account_no are all non-null;
        // empty strings still count as present.
        if (settlement?.name != null && settlement.bank != null && settlement.account_no != null) {
            owner.bankAccountStateData.postValue(true)
        } else {
            owner.bankAccountStateData.postValue(false)
        }
    }
}
