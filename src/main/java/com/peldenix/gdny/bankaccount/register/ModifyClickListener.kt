/*
 * Passes the Modify button click to its fragment, which then notifies the host activity.
 */
package com.peldenix.gdny.bankaccount.register

import android.view.View

internal class ModifyClickListener(private val owner: BankAccountFragment): View.OnClickListener {
    override fun onClick(v: View?) {
        owner.notifyModifyClicked()
    }
}
