/*
 * Sends any click it receives to CertificationActivity.onBackPressed, like the system back key.
 */
package com.peldenix.gdny.settings.ui

import android.view.View

internal class CertificationBackClickListener(private val activity: CertificationActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.onBackPressed()
    }
}
