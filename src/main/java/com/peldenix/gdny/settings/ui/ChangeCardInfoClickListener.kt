/*
 * Closes SubscribeInformationActivity with finish() directly, skipping the RESULT_OK that its
 * onBackPressed sets.
 */
package com.peldenix.gdny.settings.ui

import android.view.View

internal class ChangeCardInfoClickListener(private val activity: SubscribeInformationActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.finish()
    }
}
