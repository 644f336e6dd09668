/*
 * Makes a clicked view call the register activity's onBackPressed, the same path the system back
 * key takes.
 */
package com.peldenix.gdny.photo_qna.registration.ui

import android.view.View

internal class BackButtonClickListener(private val activity: AlteRioRegisterActivity) :
    View.OnClickListener {
    override fun onClick(v: View) {
        activity.onBackPressed()
    }
}
