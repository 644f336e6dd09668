/*
 * Drawer menu action that closes the drawer and then opens bank account registration.
 */
package com.peldenix.gdny.main.ui

import android.view.View
import com.peldenix.gdny.bankaccount.register.newIntentForBankAccountRegisterActivity

class BankAccountMenuClickAction(private val activity: MainActivity) : Function1<View, Unit> {
    override fun invoke(view: View) {
        activity.closeDrawer()
        activity.startActivity(activity.newIntentForBankAccountRegisterActivity())
    }
}
