/*
 * Launches the intent from InputPhoneNumberActivity() with request code 1, which
 * JoinPartnerActivity.onActivityResult checks before finishing itself.
 */
package com.peldenix.gdny.settings.ui

import android.view.View

internal class PhoneNumberClickListener(private val activity: JoinPartnerActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        val intent = activity.InputPhoneNumberActivity()
        activity.startActivityForResult(intent, 1)
    }
}
