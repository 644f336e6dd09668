/*
 * Builds intents that open TelteVoStatusActivity carrying the IS_MASTER flag, which
 * MasterArgumentProvider reads back.
 */
package com.peldenix.gdny.photo_qna.warning_state.ui

import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity

/**
 * Shared key for the intent extra and the fragment argument.
 */
const val IS_MASTER = "is_master"

fun FragmentActivity.newIntentForTelteVoStatusActivity(isMaster: Boolean) = Intent(this, TelteVoStatusActivity::class.java).apply {
    putExtra(IS_MASTER, isMaster)
}

fun Context.newIntentForTelteVoStatusActivity(isMaster: Boolean) = Intent(this, TelteVoStatusActivity::class.java).apply {
    putExtra(IS_MASTER, isMaster)
}
