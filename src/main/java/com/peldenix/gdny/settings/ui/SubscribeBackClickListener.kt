/*
 * Routes the toolbar back click to SubscribeInformationActivity.onBackPressed, which returns
 * RESULT_OK before finishing.
 */
package com.peldenix.gdny.settings.ui

import android.view.View

internal class SubscribeBackClickListener(private val activity: SubscribeInformationActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.onBackPressed()
    }
}
