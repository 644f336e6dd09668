/*
 * Shows or hides the notification-time row, the stop-time row and line2 of SettingFragment's
 * binding to match the notification status it observes. Each status is logged before any view
 * changes.
 */
package com.peldenix.gdny.notifications.setting.ui

import android.view.View
import androidx.lifecycle.Observer
import app.notification.settings.NotificationSettingsViewModel.NotificationStatus
import timber.log.Timber

class SettingStatusObserver(private val fragment : SettingFragment) : Observer<NotificationStatus> {
    override fun onChanged(status: NotificationStatus?) {
        Timber.d("notificationStatus $status")
        // A null status, or any value not matched below, leaves every view as it was. BothOnStatus
        // shows both rows but does not touch line2.
        if (status ==  NotificationStatus.BothOnStatus ) { //두개다 켜짐
            fragment.viewDataBinding.clNotificationTime.visibility = View.VISIBLE
            fragment.viewDataBinding.clNotificationStopTime.visibility = View.VISIBLE
        }else if (status ==  NotificationStatus.NotificationOnlyStatus ) { //알림설정만 true
            fragment.viewDataBinding.clNotificationStopTime.visibility = View.VISIBLE
            fragment.viewDataBinding.line2.visibility = View.VISIBLE
            fragment.viewDataBinding.clNotificationTime.visibility = View.GONE
        }else if (status ==  NotificationStatus.InterruptionOnlyStatus ) {//방해금지 true
            // This branch and BothOffStatus hide all three views in the same way.
            fragment.viewDataBinding.clNotificationStopTime.visibility = View.GONE
            fragment.viewDataBinding.line2.visibility = View.GONE
            fragment.viewDataBinding.clNotificationTime.visibility = View.GONE
        }else if (status ==  NotificationStatus.BothOffStatus ) {//두개다 꺼짐
            fragment.viewDataBinding.clNotificationStopTime.visibility = View.GONE
            fragment.viewDataBinding.line2.visibility = View.GONE
            fragment.viewDataBinding.clNotificationTime.visibility = View.GONE
        }
    }
}
