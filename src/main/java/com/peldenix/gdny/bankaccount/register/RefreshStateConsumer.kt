/*
 * RxJava consumer that asks the register fragment to submit the bank account on each Unit event.
 */
package com.peldenix.gdny.bankaccount.register

import io.reactivex.functions.Consumer

internal class RefreshStateConsumer(private val owner: BankAccountRegisterFragment) : Consumer<Unit> {
    override fun accept(t: Unit) {
        owner.submitBankAccount()
    }

}
