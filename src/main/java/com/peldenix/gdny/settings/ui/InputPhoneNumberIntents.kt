/*
 * Builds an explicit intent for InputPhoneNumberActivity from any FragmentActivity and writes a
 * debug log line on each call.
 */
package com.peldenix.gdny.settings.ui

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import timber.log.Timber

fun FragmentActivity.InputPhoneNumberActivity(): Intent {
    Timber.d("InputPhoneNumberActivity")
    return Intent(this, InputPhoneNumberActivity::class.java)
}
