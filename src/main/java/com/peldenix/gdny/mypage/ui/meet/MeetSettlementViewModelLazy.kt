/*
 * Gets the bank account view model through the activity's factory and scopes it to that activity,
 * for use as a lazy initializer.
 */
package com.peldenix.gdny.mypage.ui.meet

import androidx.lifecycle.ViewModelProviders

internal class MeetSettlementViewModelLazy(private val activity: MeetSettlementActivity) : Function0<BankAccountViewModel> {

    override fun invoke(): BankAccountViewModel = ViewModelProviders.of(activity, activity.viewModelFactory).get(BankAccountViewModel::class.java)
}
