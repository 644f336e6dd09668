/*
 * Handles a click on an announcement dialog: it decrements the activity's alertCount, then opens
 * the url with ACTION_VIEW, or, with no url, proceeds after the last alert.
 */
package com.peldenix.gdny.welcome.splash.ui

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import com.peldenix.gdny.repository.legacy.model.Announcement

internal class AnnouncementDialogClickListener(
        private val activity: SplashActivity,
        private val announcement: Announcement
) : DialogInterface.OnClickListener {

    override fun onClick(di: DialogInterface, i: Int) {
        activity.alertCount--
        if (announcement.url == null) {
            val remainingAlertCount = activity.alertCount
            // A null force counts as not forced, so a forced announcement without a url never
            // proceeds from here.
            val finish = (remainingAlertCount == 0 && announcement.force != true)
            if (finish) {
                activity.proceedAfterAnnouncements()
            }
        } else {
            Intent(Intent.ACTION_VIEW).run {
                data = Uri.parse(announcement.url)
                activity.startActivity(this)
            }
        }
    }
}
