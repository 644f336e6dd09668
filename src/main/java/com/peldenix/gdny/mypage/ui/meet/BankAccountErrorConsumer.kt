/*
 * Handles a failed bank account fetch by posting false to the owner view model's state.
 */
package com.peldenix.gdny.mypage.ui.meet

import io.reactivex.functions.Consumer

internal class BankAccountErrorConsumer(val owner: BankAccountViewModel)
    : Consumer<Throwable> {
    override fun accept(e: Throwable?) {
        owner.bankAccountStateData.postValue(false)
    }
}
