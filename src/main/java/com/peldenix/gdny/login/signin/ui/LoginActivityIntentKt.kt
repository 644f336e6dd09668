/*
 * Builds the Intent that starts LoginActivity, carrying each argument as an extra under its own
 * key.
 */
package com.peldenix.gdny.login.signin.ui

import android.content.Context
import android.content.Intent
import com.peldenix.gdny.repository.login.model.SignupSendModel

fun Context.newIntentLoginActivity(
    authType: Int = 0,
    uniqueId: String? = "",
    age: String? = "",
    gdprType: GdprType? = null,
    token: String? = null,
    type: String? = null,
    model: SignupSendModel? = null
): Intent {
    return Intent(this, LoginActivity::class.java).apply {
        putExtra("EXTRA_UNIQUE_ID", uniqueId)
        putExtra("AGE", age)
        putExtra("AUTH_TYPE", authType)
        // The enum is sent by name, or null; GdprStepOneFragmentProvider compares such a name
        // against OPT_IN.name.
        putExtra("GDPR_TYPE", gdprType?.name)
        putExtra("TOKEN", token)
        putExtra("TYPE", type)
        putExtra("SIGN_UP_MODEL", model)
    }
}
