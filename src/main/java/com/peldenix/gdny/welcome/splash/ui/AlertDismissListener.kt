/*
 * Decrements the activity's shared alertCount on each click and calls proceedAfterAnnouncements
 * once the count reaches zero.
 */
package com.peldenix.gdny.welcome.splash.ui

import android.content.DialogInterface

internal class AlertDismissListener(private val activity: SplashActivity) : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) {
        activity.alertCount--
        if (activity.alertCount == 0) {
            activity.proceedAfterAnnouncements()
        }
    }
}
