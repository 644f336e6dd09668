/*
 * Backs the cash withdrawal screen. It loads the holding cash, the withdrawable maximum and the
 * registered bank account, keeps the amount the user chose, and submits the withdrawal. Each fetch
 * subscribes a separate consumer from this package, and that consumer writes into the internal
 * MutableLiveData fields exposed read-only through the getters. withdraw reads the chosen amount,
 * so a value posted by updateCashToWithdraw must already have been applied.
 */
package com.peldenix.gdny.cash.billing

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import com.peldenix.gdny.repository.billing.BillingRepository
import com.peldenix.gdny.repository.legacy.Repository
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

class CashWithdrawViewModel @Inject constructor(
    private val billingRepository: BillingRepository,
    private val repository: Repository
) : BaseViewModel() {


    /**
     * These start at 0, so the !! reads in getMaximumCashToWithdraw and withdraw have a value
     * before any fetch returns.
     */
    internal val _holdingCash = MutableLiveData<Long>().apply { value = 0L }
    internal val _maxWithdrawableCash = MutableLiveData<Long>().apply { value = 0L }
    private val _cashToWithdraw = MutableLiveData<Long>().apply { value = 0L }
    /**
     * Has no initial value. Only the two bank-account consumers set it.
     */
    internal val _bankAccount = MutableLiveData<BankAccount>()
    internal val _withdrawalState = MutableLiveData<Boolean>()

    val holdingCash: LiveData<Long> get() = _holdingCash
    val maxWithdrawableCash: LiveData<Long> get() = _maxWithdrawableCash
    val cashToWithdraw: LiveData<Long> get() = _cashToWithdraw
    val bankAccount: LiveData<BankAccount> get() = _bankAccount
    val withdrawalState: LiveData<Boolean> get() = _withdrawalState

    fun fetchBankAccount() =
        (BankAccountFetchConsumer(this) to
                BankAccountErrorConsumer(this))
            .let {
                compositeDisposable += repository.fetchBankAccount()
                    .compose(createObservableTransformer())
                    .subscribe(it.first, it.second)
                // failures are reported through bankAccount, so this always returns true
                true
            }

    fun fetchHoldingCash() {
        compositeDisposable += billingRepository.fetchHoldingCash()
            .compose(createObservableTransformer())
            .subscribe(HoldingCashConsumer(this), HoldingCashErrorPrinter)
    }

    fun fetchWithdrawableCash() {
        compositeDisposable += billingRepository.fetchWithdrawableCash()
            .compose(createObservableTransformer())
            .subscribe(WithdrawableCashConsumer(this), WithdrawableCashErrorPrinter)
    }

    /**
     * Returns the last posted maximum, which stays 0 until fetchWithdrawableCash delivers.
     */
    fun getMaximumCashToWithdraw() = maxWithdrawableCash.value!!
    /**
     * postValue is applied later on the main thread, so cashToWithdraw.value can still hold the
     * old amount right after this call.
     */
    fun updateCashToWithdraw(cash: Long) = _cashToWithdraw.postValue(cash)

    fun withdraw() {
        // A zero or negative amount returns without a request. Success posts true to
        // withdrawalState, while failure is only logged and leaves withdrawalState unchanged.
        cashToWithdraw.value!!.also { cash ->
            if (cash <= 0) return@withdraw

            compositeDisposable += billingRepository.withdraw(cashToWithdraw.value!!)
                .compose(createObservableTransformer())
                .subscribe(WithdrawConsumer(this), WithdrawErrorPrinter)
        }
    }

    data class BankAccount(
        val bankName: String = "",
        val accountNo: String = "",
        val name: String = "",
        val incomeType: String = "",
        val message: Int
    )
}
