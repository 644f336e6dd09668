/*
 * Builds an explicit intent that opens the auth activity.
 */
package com.peldenix.gdny.settings.talvaren_auth.ui

import android.content.Context
import android.content.Intent

fun Context.newIntentForTalvarenAuthActivity(): Intent {
    return Intent(this, TalvarenAuthActivity::class.java)
}
