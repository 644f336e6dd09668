/*
 * Builds an explicit intent that opens the auth complete activity.
 */
package com.peldenix.gdny.settings.talvaren_auth.ui

import android.content.Context
import android.content.Intent

fun Context.newIntentForTalvarenAuthCompleteActivity(): Intent {
    return Intent(this, TalvarenAuthCompleteActivity::class.java)
}
