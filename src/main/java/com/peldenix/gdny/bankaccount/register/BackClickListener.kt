/*
 * Sends the toolbar's navigation click to the activity's own back handling.
 */
package com.peldenix.gdny.bankaccount.register

import android.view.View

internal class BackClickListener(private val owner: BankAccountRegisterActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        owner.onBackPressed()
    }
}
