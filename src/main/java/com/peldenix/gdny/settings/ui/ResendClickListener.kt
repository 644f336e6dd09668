/*
 * Each click asks CertificationActivity to request an SMS code again.
 */
package com.peldenix.gdny.settings.ui

import android.view.View

internal class ResendClickListener(private val activity: CertificationActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.requestSmsCode()
    }
}
