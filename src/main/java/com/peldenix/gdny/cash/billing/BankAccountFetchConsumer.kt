/*
 * Turns a settlement-info response into the BankAccount shown before a withdrawal and posts it to
 * the owner's bankAccount LiveData. Incomplete settlement data produces the same prompt-only value
 * that BankAccountErrorConsumer posts.
 */
package com.peldenix.gdny.cash.billing

import app.config.OrganizationType
import com.peldenix.talvaren.R
import com.peldenix.gdny.bankaccount.register.residentid.replaceRangeChars
import com.peldenix.gdny.repository.legacy.model.SettlementInfoResponse
import io.reactivex.functions.Consumer
import timber.log.Timber

internal class BankAccountFetchConsumer(private val owner: CashWithdrawViewModel) :
    Consumer<SettlementInfoResponse> {

    override fun accept(response: SettlementInfoResponse) {
        Timber.d("fetchBankAccount $response")

        val settlement = response.settlement
        // Name, bank and account number are all required. If any of them is null, only the
        // account-info prompt message is posted.
        if (settlement?.name == null || settlement.bank == null || settlement.account_no == null) {
            owner._bankAccount.postValue(
                CashWithdrawViewModel.BankAccount(
                    message = R.string.dialog_first_input_account_info
                )
            )
            return
        }

        // The account number is masked through replaceRangeChars with 4. The name's second
        // character becomes '*', so a three-letter name ABC turns into A*C. A missing income type
        // defaults to the BIZ name, and a missing bank name becomes empty.
        owner._bankAccount.postValue(
            CashWithdrawViewModel.BankAccount(
                bankName = settlement.bank.name ?: "",
                accountNo = replaceRangeChars(settlement.account_no, 4),
                name = settlement.name.replaceRange(1, 2, "*").toString(),
                incomeType = settlement.income_type ?: OrganizationType.BIZ.name,
                message = R.string.dialog_confirm_withdraw
            )
        )
    }
}
