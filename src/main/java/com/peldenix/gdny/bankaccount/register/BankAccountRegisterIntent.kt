/*
 * Builds an explicit Intent, with no extras, that opens BankAccountRegisterActivity from any
 * FragmentActivity.
 */
package com.peldenix.gdny.bankaccount.register

import android.content.Intent
import androidx.fragment.app.FragmentActivity

fun FragmentActivity.newIntentForBankAccountRegisterActivity() = Intent(
        this,
        BankAccountRegisterActivity::class.java
)
