/*
 * RxJava consumer that reruns the register fragment's authorization submission on each Unit event
 * received.
 */
package com.peldenix.gdny.bankaccount.register

import io.reactivex.functions.Consumer

internal class RetryConsumer(private val owner: BankAccountRegisterFragment) : Consumer<Unit> {
    override fun accept(t: Unit) {
        owner.submitAuthorization()
    }
}
