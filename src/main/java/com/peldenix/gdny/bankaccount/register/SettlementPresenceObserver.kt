/*
 * Picks the activity's fragment from the loaded account: null opens the register form in
 * non-forced mode, and any settlement opens the read-only view.
 */
package com.peldenix.gdny.bankaccount.register

import androidx.lifecycle.Observer
import com.peldenix.gdny.repository.legacy.model.Settlement

internal class SettlementPresenceObserver(private val owner: BankAccountRegisterActivity) : Observer<Settlement> {
    override fun onChanged(t: Settlement?) {
        if (t == null) {
            owner.showRegisterFragment(false)
        } else {
            owner.showBankAccountFragment()
        }
    }
}
