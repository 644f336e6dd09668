/*
 * Routes a click from the held view to JoinPartnerActivity.onBackPressed.
 */
package com.peldenix.gdny.settings.ui

import android.view.View

internal class BackClickListener(private val activity: JoinPartnerActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.onBackPressed()
    }
}
